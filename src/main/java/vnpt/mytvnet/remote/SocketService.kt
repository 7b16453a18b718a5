/*
 * Runs a started Android service that keeps one socket.io connection for pairing a phone remote
 * with the TV, and reports what happens to the app by broadcast. Each start intent carries a
 * "type" extra: connect builds the socket once and wires its listeners in connectSocket,
 * disconnect either unpairs or clears the restart flag after a delay, and the keyboard types emit
 * keyboard events. Socket listeners and ack callbacks update connectionState and the shared
 * RemoteStatus singleton, then call broadcastData, which packs type, message and key into a
 * SOCKET_RECEIVER intent limited to this package. A 30-second handler timer and a per-emit ack
 * timeout both end in reportConnectError.
 */
package vnpt.mytvnet.remote

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import java.net.URISyntaxException
import unnamed.AckTimeout
import unnamed.ConnectionState
import unnamed.DebugLogger
import unnamed.PairingState
import unnamed.RemoteStatus
import okhttp3.HttpUrl
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import io.socket.client.IO
import com.google.gson.Gson
import io.socket.client.Socket
import vnpt.mytvnet.remote.model.BaseResponseSocket
import vnpt.mytvnet.remote.model.ConnectRequest
import vnpt.mytvnet.remote.model.GenerateCode
import vnpt.mytvnet.remote.model.KeyboardRequest
import vnpt.mytvnet.remote.model.PairDevice
import vnpt.mytvnet.remote.model.ReceiveKey
import vnpt.mytvnet.remote.model.SystemConfigRequest

class SocketService : Service() {

    /**
     * Created only on the first connect request and reused afterwards. It is null until then, so
     * every emit before that point is skipped.
     */
    var socket: Socket? = null
    /**
     * Replaced by the urlRemote extra only while the socket is still null, so a later URL has no
     * effect once the socket exists.
     */
    var serverUrl = "http://203.0.113.10:30090"
    /**
     * Holds the text for the next error broadcast. Each error path sets it just before it calls
     * reportConnectError.
     */
    var errorMessage = ""

    /**
     * Records whether the current attempt asked for a pairing code. The error listeners pass it to
     * reportConnectError, and it is reset to false on pairing, on errors and on unpairing.
     */
    var generateCode = false

    /**
     * Listeners compare against this value to drop repeated connect and disconnect events. Its
     * value is also sent as the "type" of most broadcasts.
     */
    var connectionState = PairingState.NONE

    /**
     * The same 30000 ms value is used for the socket option timeout, the handler timer and the
     * generateCode ack timeout.
     */
    val connectTimeoutMs = 30000L

    var disconnectHandler: Handler? = null
    /**
     * Uses a shared singleton, so removeCallbacks in onDestroy cancels the pending post by
     * runnable identity.
     */
    var disconnectRunnable: Runnable = ClearRestartTask.instance
    var connectTimeoutHandler: Handler? = null

    /**
     * These anonymous TypeToken subclasses keep the generic arguments at runtime, so Gson can
     * build the nested data object.
     */
    inner class PairResponseType : TypeToken<BaseResponseSocket<PairDevice>?>()

    inner class GenerateCodeResponseType : TypeToken<BaseResponseSocket<GenerateCode>?>()

    inner class ReceiveKeyResponseType : TypeToken<BaseResponseSocket<ReceiveKey>?>()

    /**
     * Binding is refused. The service is driven only through onStartCommand intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Cancels both timers so that neither reportConnectError nor the restart-flag clear runs after
     * the service is gone.
     */
    override fun onDestroy() {
        DebugLogger.debug("Remote Controller - onDestroy()")
        socket?.disconnect()
        disconnectHandler?.removeCallbacks(disconnectRunnable)
        connectTimeoutHandler?.removeCallbacks(connectTimeoutRunnable)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // getInt returns 0 when the extra is absent, so such an intent matches no branch
                // unless one ConnectionState value is 0.
                val type = bundle.getInt("type")
                if (type == ConnectionState.CONNECT.value) {
                    DebugLogger.debug("Remote Controller - id : ${socket?.id()}")
                    val manufacturerId = bundle.getString("manufacturerId")
                    val deviceName = bundle.getString("deviceName")
                    val isGenerateCode = bundle.getBoolean("isGenerateCode")
                    val urlRemote = bundle.getString("urlRemote")
                    generateCode = isGenerateCode
                    DebugLogger.debug(manufacturerId)
                    DebugLogger.debug(deviceName)
                    // call connect here
                    if (socket == null || socket!!.connected().not()) {
                        DebugLogger.debug(socket)
                        if (socket == null) {
                            val opts = IO.Options()
                            // Uses websocket only. Because reconnection is disabled, a drop goes
                            // to the disconnect listener and stays down until the next connect
                            // intent.
                            opts.transports = arrayOf("websocket")
                            opts.query =
                                "clientType=" + "OTT" + "&manufacturerId=" + manufacturerId
                            opts.timeout = connectTimeoutMs
                            opts.forceNew = true
                            opts.reconnection = false
                            if (urlRemote != null) {
                                DebugLogger.debug("Remote Controller - urlRemote : $urlRemote")
                                serverUrl = urlRemote
                            }
                            // HttpUrl.parse returns null for text it cannot read as an http or
                            // https URL. The socket is then never created, and only a
                            // code-generation request broadcasts the failure.
                            if (HttpUrl.parse(serverUrl) == null) {
                                if (isGenerateCode) {
                                    errorMessage =
                                        "Kh\u1edfi t\u1ea1o k\u1ebft n\u1ed1i kh\u00f4ng th\u00e0nh c\u00f4ng. Vui l\u00f2ng th\u1eed l\u1ea1i!"
                                    reportConnectError(true)
                                }
                                return START_NOT_STICKY
                            }
                            // This is the only place socket is assigned, so the server URL is
                            // fixed from here on.
                            socket = IO.socket(serverUrl, opts)
                        }
                        // This branch is also reached with a built but disconnected socket, which
                        // reconnects and gets a fresh set of listeners.
                        connectSocket(manufacturerId, deviceName, isGenerateCode)
                    } else {
                        // The socket is already connected, so the connect listener will not fire
                        // again. The default isConnected=true keeps the timer off, and the code is
                        // requested directly.
                        startConnecting(isGenerateCode)
                        if (isGenerateCode) requestGenerateCode(manufacturerId, deviceName)
                    }
                } else if (type == ConnectionState.DISCONNECT.value) {
                    val status = RemoteStatus.instance
                    DebugLogger.debug(status)
                    // Unpairs when a pairing exists and no restart is pending, or when the caller
                    // forces it with isDisconnect. Otherwise the pairing is kept and only the
                    // restart flag is cleared.
                    if ((status.isPair && status.isRestart.not()) || bundle.getBoolean("isDisconnect")) {
                        val manufacturerId = bundle.getString("manufacturerId")
                        val deviceName = bundle.getString("deviceName")
                        DebugLogger.debug(manufacturerId)
                        DebugLogger.debug(deviceName)
                        val connectMode =
                            ConnectRequest("OTT", manufacturerId, deviceName)
                        sendUnpair(connectMode)
                        // Local state is cleared right after the emit, without waiting for any
                        // server reply.
                        clearPairing()
                    } else {
                        // Clear the restart flag after 500 ms.
                        disconnectHandler = Handler()
                        // Handler() binds to the looper of the calling thread, which is the main
                        // thread for onStartCommand.
                        disconnectHandler?.postDelayed(disconnectRunnable, 500)
                    }
                } else if (type == ConnectionState.KEYBOARD.value) {
                    DebugLogger.debug("KEYBOARD")
                    // Both extras may be null, and the timeout falls back to sendKeyboard's
                    // default of 20.
                    sendKeyboard(
                        bundle.getString("typeKeyboard"),
                        bundle.getString("textCurrent")
                    )
                } else if (type == ConnectionState.UN_KEYBOARD.value) {
                    DebugLogger.debug("UN_KEYBOARD")
                    sendInactiveKeyboard()
                }
            }
        }
        return START_NOT_STICKY
    }

    @SuppressLint("CheckResult")
    fun connectSocket(manufacturerId: String?, deviceName: String?, isGenerateCode: Boolean) {
        DebugLogger.debug("connect()")

        // Passing isConnected=false makes startConnecting arm the 30 s connect timer when a code
        // is being requested.
        startConnecting(isGenerateCode = isGenerateCode, false)

        try {
            // Removes every listener from earlier calls, so each event is handled once by the set
            // below. Those lambdas capture this call's manufacturerId, deviceName and
            // isGenerateCode.
            socket?.off()
            socket?.connect()

            socket?.on(
                "connect"
            ) {
                if (connectionState == PairingState.CONNECTED) {
                    return@on
                }
                DebugLogger.debug("Remote Controller - EVENT_CONNECT")
                DebugLogger.debug("Remote Controller - isGenerateCode : $isGenerateCode")
                DebugLogger.debug("EVENT_CONNECT")
                connectionState = PairingState.CONNECTED
                // The connection arrived before the 30 s timer fired, so the pending timeout error
                // is cancelled.
                connectTimeoutHandler?.removeCallbacks(connectTimeoutRunnable)
                DebugLogger.debug("Remote Controller - mTimerTimeoutConnect : ${connectTimeoutHandler.toString()}")
                DebugLogger.debug("Remote Controller - removeCallbacks : " + "mTimerTimeoutConnect")

                // The pairing code is requested only once the socket is up.
                if (isGenerateCode) {
                    requestGenerateCode(manufacturerId, deviceName)
                }
            }?.on("connect_timeout")
            {
                errorMessage = "M\u1ea5t k\u1ebft n\u1ed1i . Vui l\u00f2ng th\u1eed l\u1ea1i"
                DebugLogger.debug("Remote Controller - EVENT_CONNECT_TIMEOUT")
                reportConnectError(generateCode)
            }?.on("disconnect")
            {
                // A disconnect is broadcast once. The state must change to something else before
                // another disconnect is reported.
                if (connectionState == PairingState.DISCONNECTED) {
                    return@on
                }
                DebugLogger.debug("Remote Controller - EVENT_DISCONNECT")
                connectionState = PairingState.DISCONNECTED
                broadcastData(null, connectionState.value, null)

            }?.on("error") {
                DebugLogger.debug("Remote Controller - EVENT_ERROR")
                errorMessage = "M\u1ea5t k\u1ebft n\u1ed1i . Vui l\u00f2ng th\u1eed l\u1ea1i"
                reportConnectError(generateCode)
            }?.on("connect_error") {
                DebugLogger.debug("Remote Controller - EVENT_CONNECT_ERROR")
                // The wording depends on whether a pairing existed when the connection failed.
                errorMessage = if (RemoteStatus.instance.isPair) {
                    "M\u1ea5t k\u1ebft n\u1ed1i . Vui l\u00f2ng th\u1eed l\u1ea1i"
                } else {
                    "Kh\u1edfi t\u1ea1o k\u1ebft n\u1ed1i kh\u00f4ng th\u00e0nh c\u00f4ng. Vui l\u00f2ng th\u1eed l\u1ea1i!"
                }
                reportConnectError(generateCode)
            }?.on(
                "tv:receiveKey"
            ){ args ->
                if ((args.isEmpty())) return@on
                DebugLogger.debug("Event - receiveKey : ${(args[0])}")
                // Keys that arrive while the phone is not paired are logged and dropped.
                if (RemoteStatus.instance.isPair.not()) return@on
                connectionState = PairingState.RECEIVER_KEY
                // args[0] is JSON for a BaseResponseSocket<ReceiveKey>, and its data is broadcast
                // as the serializable key.
                broadcastReceivedData(args[0].toString(), connectionState)
            }?.on(
                "tv:receiveTextKeyboard"
            ){ args ->
                if ((args.isEmpty()))
                {
                    return@on
                }
                DebugLogger.debug("Event - receiveTextKeyboard : ${(args[0])}")
                // Unlike receiveKey, text events are forwarded without checking the pairing.
                connectionState = PairingState.RECEIVER_TEXT
                broadcastReceivedData(args[0].toString(), connectionState)
            }?.on(
                "tv:pair"
            ) {
                if ((it.isEmpty())) return@on
                DebugLogger.debug("Event - paired : ${(it[0])}")
                DebugLogger.debug("Remote Controller - tv:pair : ${it[0]}")
                // On pairing, the phone is recorded in RemoteStatus, the code flow stops, the app
                // is told, and the system config is sent to the new phone id.
                connectionState = PairingState.PAIRED
                val gson = Gson()
                val model = gson.fromJson(
                    it[0].toString(),
                    PairResponseType().type
                ) as BaseResponseSocket<PairDevice>?
                DebugLogger.debug(model)
                generateCode = false
                val status = RemoteStatus.instance
                status.isPair = true
                status.deviceName = model!!.data!!.deviceName
                status.phoneId = model.data!!.phoneId
                broadcastData(null, connectionState.value, null)
                sendSystemConfig(model.data!!.phoneId)
            }?.on(
                "common:disconnectRemote"
            ) {
                DebugLogger.debug("EVENT_DISCONNECT_REMOTE :  $it")
                // The server ended the pairing. State is cleared locally and no unpair is emitted.
                clearPairing()
            }

        } catch (e: URISyntaxException) {
            // Sets ERROR and broadcasts directly, bypassing reportConnectError and its duplicate
            // check, then drops the connection.
            generateCode = false
            DebugLogger.debug(e)
            connectionState = PairingState.ERROR
            errorMessage = "L\u1ed7i kh\u00f4ng x\u00e1c \u0111\u1ecbnh . Vui l\u00f2ng ki\u1ec3m tra l\u1ea1i"
            broadcastData(null, connectionState.value, errorMessage)
            socket?.disconnect()
        }
    }

    fun broadcastData(
        key: ReceiveKey? = null,
        type: Int? = null,
        message: String? = null,
        isConnectError: Boolean = false
    ) {
        // Fields left null are omitted from the bundle rather than stored as null, so receivers
        // must check for missing keys.
        val intent = Intent()
        intent.action = "SOCKET_RECEIVER"
        intent.setPackage(packageName)
        val bundle = Bundle()
        if (type != null) {
            bundle.putInt("type", type)
        }
        if (message != null) {
            bundle.putString("message", message)
        }
        if (key != null) {
            bundle.putSerializable("data", key)
        }
        // isConnectError is put on every intent, false by default. putExtras then merges the
        // bundle, so the receiver reads all extras at one level.
        intent.putExtra("isConnectError", isConnectError)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    /**
     * Does nothing unless a code is requested. In that case it broadcasts CONNECTING and, for a
     * socket not yet connected, restarts the connect timer. For example, connectSocket passes
     * isConnected=false, so the timer runs. The already-connected branch uses the default true, so
     * no timer runs.
     */
    fun startConnecting(isGenerateCode: Boolean = true, isConnected: Boolean = true) {
        DebugLogger.debug("Remote Controller - isGenerateCode : $isGenerateCode")
        DebugLogger.debug("Remote Controller - isConnected : $isConnected")
        if (isGenerateCode) {
            connectionState = PairingState.CONNECTING
            broadcastData(null, connectionState.value, null)
            if (isConnected.not()) {
                // The earlier timer is cancelled before the handler is replaced, so this path
                // leaves at most one timeout pending.
                connectTimeoutHandler?.removeCallbacks(connectTimeoutRunnable)
                connectTimeoutHandler = Handler()
                connectTimeoutHandler?.postDelayed(connectTimeoutRunnable, connectTimeoutMs)
            }
        }
    }

    fun requestGenerateCode(manufacturerId: String?, deviceName: String?) {
        // The request goes through Gson and then JSONObject, so it is emitted as a JSON object.
        // The reply arrives in the ack below.
        val connectMode = ConnectRequest("OTT", manufacturerId, deviceName)
        val gson = Gson()
        val json: String = gson.toJson(connectMode)
        val mMessage = JSONObject(json)
        DebugLogger.debug(mMessage)
        socket?.emit("tv:generateCode", mMessage, @SuppressLint("CheckResult")
        object :
            AckTimeout(connectTimeoutMs) {
            override fun call(vararg args: Any?) {
                super.call(*args)
                // Checking isCall and then calling setCall(true) makes any later invocation of
                // this ack return early once one has been handled.
                if (isCall()) {
                    return
                }
                setCall(true)
                // A timed-out ack reports with isConnectError true, so it is broadcast even if the
                // state is already ERROR.
                if (isTimeOut()) {
                    errorMessage = "Kh\u1edfi t\u1ea1o k\u1ebft n\u1ed1i kh\u00f4ng th\u00e0nh c\u00f4ng. Vui l\u00f2ng th\u1eed l\u1ea1i!"
                    reportConnectError(true)
                } else {
                    // A second code reply is ignored once one has been shown. An empty reply is
                    // dropped without a broadcast.
                    if (connectionState != PairingState.GENERATE_CODE) {
                        if (args.isNotEmpty()) {
                            DebugLogger.debug("Event - receiveKey : ${(args[0])}")
                            connectionState = PairingState.GENERATE_CODE
                            val model = Gson().fromJson(
                                args[0].toString(),
                                GenerateCodeResponseType().type
                            ) as BaseResponseSocket<GenerateCode>?
                            DebugLogger.debug(model)
                            // The authen code travels as the broadcast message string, alongside
                            // the GENERATE_CODE type.
                            broadcastData(null, connectionState.value, model!!.data!!.authenCode.toString())
                        }
                    }
                }
            }
        })
    }

    /**
     * Skips only a duplicate report, meaning the state is already ERROR and isConnectError is
     * false. For example, connect_error with generateCode false sets ERROR, and a following error
     * event with false is skipped. The 30 s timer, calling with true, broadcasts again.
     */
    fun reportConnectError(isConnectError: Boolean) {
        DebugLogger.debug("Remote Controller - errorConnect")
        if (connectionState == PairingState.ERROR && isConnectError.not()) {
            return
        }
        connectionState = PairingState.ERROR
        DebugLogger.debug("Remote Controller - isConnectError : $isConnectError")
        broadcastData(null, connectionState.value, errorMessage, isConnectError)
        generateCode = false
    }

    fun broadcastReceivedData(data: String, state: PairingState) {
        // The ReceiveKey in data becomes the serializable "data" extra of the broadcast.
        val model = Gson().fromJson(
            data,
            ReceiveKeyResponseType().type
        ) as BaseResponseSocket<ReceiveKey>?
        DebugLogger.debug(model)
        broadcastData(model!!.data, state.value, null)
    }

    /**
     * Resets this service and the shared RemoteStatus to unpaired, then broadcasts DISCONNECTED.
     * The socket itself is left connected.
     */
    fun clearPairing() {
        generateCode = false
        val status = RemoteStatus.instance
        status.isPair = false
        status.isRestart = false
        status.deviceName = null
        status.phoneId = null
        connectionState = PairingState.DISCONNECTED
        broadcastData(null, connectionState.value, null)
    }

    fun sendInactiveKeyboard() {
        // A missing phone id is sent as an empty string, so the event is still emitted before
        // pairing.
        val keyboardModel = KeyboardRequest(RemoteStatus.instance.phoneId ?: "")
        val message = Gson().toJson(keyboardModel)
        val mMessage = JSONObject(message)
        DebugLogger.debug(mMessage.toString())
        socket?.emit("tv:inactiveKeyboard", mMessage)
    }

    /**
     * The only caller, onStartCommand, uses the default timeout of 20.
     */
    fun sendKeyboard(typeKeyboard: String?, textCurrent: String?, timeout: Int = 20) {
        val keyboardModel =
            KeyboardRequest(
                RemoteStatus.instance.phoneId ?: "",
                typeKeyboard,
                textCurrent,
                timeout
            )
        val message = Gson().toJson(keyboardModel)
        val mMessage = JSONObject(message)
        DebugLogger.debug(mMessage.toString())
        socket?.emit("tv:keyboard", mMessage)
    }

    /**
     * Emits with no ack. Callers clear the local pairing state themselves.
     */
    fun sendUnpair(connectMode: ConnectRequest) {
        val gson = Gson()
        val json = gson.toJson(connectMode)
        val mMessage =
            JSONObject(json)
        DebugLogger.debug(connectMode)
        socket?.emit("tv:unpair", mMessage)
    }

    fun sendSystemConfig(phoneId: String?) {
        // The named argument leaves the other SystemConfigRequest fields at their defaults. This
        // is called right after pairing with the new phone id.
        val request = SystemConfigRequest(phoneId = phoneId)
        val message = Gson().toJson(request)
        val mMessage = JSONObject(message)
        socket?.emit("tv:systemConfig", mMessage)
    }

    /**
     * Only sets RemoteStatus.isRestart to false. Its single shared instance is posted by the
     * disconnect branch.
     */
    class ClearRestartTask : Runnable {
        override fun run() {
            RemoteStatus.instance.isRestart = false
        }

        companion object {
            val instance = ClearRestartTask()
        }
    }

    /**
     * Runs when no connect event cancels it within connectTimeoutMs after startConnecting armed
     * it. It reports with isConnectError true, so the error is broadcast even if the state is
     * already ERROR.
     */
    var connectTimeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            DebugLogger.debug("Remote Controller - mExecuteConnectTimeOut")
            errorMessage = "Kh\u1edfi t\u1ea1o k\u1ebft n\u1ed1i kh\u00f4ng th\u00e0nh c\u00f4ng. Vui l\u00f2ng th\u1eed l\u1ea1i!"
            reportConnectError(true)
        }
    }
}
