/*
 * Shows a two-step confirmation screen whose title and buttons depend on the integer "type"
 * argument. With type 1 the title is message1. The center button then pushes a fresh copy of this
 * fragment with type 2 and the same messages, and the left button pushes the email input fragment.
 * With any other type the title is message2, the center and right buttons go back, and the left
 * button finishes the activity and publishes CountHolder(3) on EventBus. Arguments must come from
 * newInstance, and the host must be InvitationCodeActivity for the pushes to work.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.CountHolder
import unnamed.EventBus
import unnamed.InvitationCodeConfirmBinding
import vn.brivinia.mytv.views.support.newlayout.activity.InvitationCodeActivity

class InvitationCodeConfirmFragment : Fragment() {
    /**
     * Kept across view recreation: once it is set, onCreateView returns the same root and skips
     * bindViews, so the listeners are attached only once.
     */
    var binding: InvitationCodeConfirmBinding? = null

    companion object Factory {
        fun newInstance(msg1: String, msg2: String, type: Int): InvitationCodeConfirmFragment {
            val fragment = InvitationCodeConfirmFragment()
            val args = Bundle()

            args.putString("message1", msg1)
            args.putString("message2", msg2)
            args.putInt("type", type)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments!!
        val type = bundle.getInt("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = InvitationCodeConfirmBinding.inflate(inflater, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    private fun bindViews(lc: InvitationCodeConfirmBinding) {
        // The non-null assertion means a fragment created without newInstance has null arguments
        // and throws here.
        val bundle = arguments!!

        val message1 = bundle.getString("message1", "")
        val message2 = bundle.getString("message2", "")
        val type = bundle.getInt("type")

        // type 1 shows the first message, any other type the second one
        lc.title.text = if (type == 1) message1 else message2

        lc.btnRight.setOnClickListener {
            activity?.onBackPressed()
        }

        lc.btnCenter.setOnClickListener {
            // Example: newInstance("A", "B", 1) shows "A"; pressing center adds an instance that
            // shows "B", and going back from it returns to this screen.
            if (type == 1) {
                (activity as InvitationCodeActivity).changeFragmentAddBackStack(
                    newInstance(message1, message2, 2), InvitationCodeConfirmFragment::class.java.simpleName
                )
            } else
                activity?.onBackPressed()
        }

        lc.btnLeft.setOnClickListener {
            if (type == 1) {
                (activity as InvitationCodeActivity).changeFragmentAddBackStack(
                    InvitationCodeInputMailFragmentPresenter.newInstance(), InvitationCodeInputMailFragmentPresenter::class.java.simpleName
                )
            } else {
                activity?.finish()
                EventBus.publish(CountHolder(3))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
