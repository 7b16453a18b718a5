package unnamed

/**
 * The device that was removed from the account, published once the server confirmed the delete.
 */
class DeviceItem(val deviceId: String)
