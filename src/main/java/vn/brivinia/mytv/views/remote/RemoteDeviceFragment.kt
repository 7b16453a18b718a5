/*
 * Hosts the remote-device screen through data binding and starts or stops the socket link to the
 * remote service. onResume binds this fragment as the layout's view variable, so the layout can
 * reach getMRemoteStatus and connect. connect asks the hosting BaseSocketReceiverActivity to start
 * its socket service. It sends DISCONNECT when already paired and CONNECT otherwise, and it does
 * nothing under any other activity.
 */
package vn.brivinia.mytv.views.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import unnamed.ConnectionState
import unnamed.DebugLogger
import unnamed.RemoteDeviceBinding
import unnamed.RemoteStatus

import vn.brivinia.mytv.R
import vn.brivinia.mytv.common.MainApp

import vnpt.mytvnet.remote.BaseSocketReceiverActivity

import brivinia.mytv.data.model.common.SystemConfig

class RemoteDeviceFragment : Fragment() {
    private lateinit var binding: RemoteDeviceBinding

    companion object {
        /**
         * Create a new instance.
         * @return new instance.
         */
        fun newInstance() = RemoteDeviceFragment()
    }

    /**
     * Shared singleton, so this is the same pairing state the splash screen checks before
     * reconnecting.
     */
    private val remoteStatus = RemoteStatus.instance

    fun getMRemoteStatus() = remoteStatus

    fun connect() {
        // With isPair true, for example, the call carries DISCONNECT.value together with isPair
        // true and the configured remote URL.
        if (activity is BaseSocketReceiverActivity)
            (activity as BaseSocketReceiverActivity).startServiceSocket(
                if (remoteStatus.isPair)
                    ConnectionState.DISCONNECT.value
                else
                    ConnectionState.CONNECT.value,
                SystemConfig.remoteUrl,
                remoteStatus.isPair,
                MainApp.androidId,
                MainApp.getDeviceName(),
                true
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate<RemoteDeviceBinding>(
                inflater,
                R.layout.remote_device,
                container,
                false
            )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        DebugLogger.debug(remoteStatus)
        // Rebinding on every resume lets bound expressions reread remoteStatus after the user
        // returns.
        binding.setView(this)
    }
}
