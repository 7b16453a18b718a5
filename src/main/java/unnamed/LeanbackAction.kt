package unnamed

/** One button of DialogLeanbackK: its id and its (possibly styled) title. */
class LeanbackAction {
    var id: Long = 0
    var title: CharSequence = ""
}
