/*
 * View contract that adds nothing; every member comes from BaseView2.
 */
package unnamed

interface ContentView: BaseView2 {
}
