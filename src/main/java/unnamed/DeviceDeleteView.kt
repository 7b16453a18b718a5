/*
 * View contract told when a deletion succeeds and asked for the device id.
 */
package unnamed

interface DeviceDeleteView : BaseView2 {
    fun deleteSuccess()
    fun getDeviceId(): String
}
