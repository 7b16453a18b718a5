/*
 * Empty open class declaring no members, which other classes may extend.
 */
package brivinia.mytv.data.model.response

open class DrmCommonModel
