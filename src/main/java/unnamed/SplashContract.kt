package unnamed

/** The splash screen of a partner catalogue (Fafilm), shown before its home page. */
interface SplashContract {
    interface View
}
