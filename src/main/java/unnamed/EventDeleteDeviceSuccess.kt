package unnamed

/**
 * DeviceDetailFragment publishes the removed device as a DeviceItem; the bus keys messages by
 * class name, so this name stands for that class.
 */
typealias EventDeleteDeviceSuccess = DeviceItem
