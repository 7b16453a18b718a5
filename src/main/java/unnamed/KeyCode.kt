/*
 * Names remote-control keys: power, navigation, volume, mute, channel, digits, source, search,
 * live, TVOD, VOD, settings and playback. Each constant's value string is the same as its own
 * name, so for every constant shown here value and name give the same text.
 */
package unnamed

enum class KeyCode(val value: String) {
    KEY_POWER("KEY_POWER"),
    KEY_MENU("KEY_MENU"),
    KEY_UP("KEY_UP"), KEY_DOWN("KEY_DOWN"), KEY_LEFT("KEY_LEFT"), KEY_RIGHT("KEY_RIGHT"), KEY_VOLUP("KEY_VOLUP"),
    KEY_VOLDOWN("KEY_VOLDOWN"), KEY_MUTE("KEY_MUTE"),
    KEY_CHDOWN("KEY_CHDOWN"), KEY_CHUP("KEY_CHUP"), KEY_HOME("KEY_HOME"), KEY_RETURN("KEY_RETURN"),
    KEY_SOURCE("KEY_SOURCE"), KEY_STOP("KEY_STOP"), KEY_OPEN("KEY_OPEN"),
    KEY_ENTER("KEY_ENTER"), KEY_1("KEY_1"), KEY_2("KEY_2"), KEY_3("KEY_3"),
    KEY_4("KEY_4"), KEY_5("KEY_5"), KEY_6("KEY_6"), KEY_7("KEY_7"),
    KEY_8("KEY_8"), KEY_9("KEY_9"), KEY_0("KEY_0"), KEY_SEARCH("KEY_SEARCH"), KEY_LIVE("KEY_LIVE"), KEY_TVOD("KEY_TVOD"),
    KEY_VOD("KEY_VOD"), KEY_SETTING("KEY_SETTING"), KEY_PREVIOUS("KEY_PREVIOUS"), KEY_NEXT("KEY_NEXT"), KEY_PAUSE("KEY_PAUSE");
}
