/*
 * Shows a job's requirement strings as a vertical list in a RecyclerView. newInstance stores the
 * list in the arguments, and onCreateView reads it back and takes the host as listener if it
 * implements the interface. onViewCreated then binds the adapter and tells the host the page is
 * ready right away, since nothing loads in the background.
 */
package io.ralsavio.customer.ui.displayadditionalinfojob.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.ralsavio.customer.R
import io.ralsavio.customer.ui.displayadditionalinfojob.adapter.AdditionalJobInfosRequirementsAdapter

/**
 * Fragment for the requirements tab <br/>
 */
class JobRequirementsFragment : Fragment() {

    companion object {
        val TAG = "JobRequirementsFragment"
        const val INTENT_EXTRA_KEY_REQUIREMENTS = "intent_extra_key_requirements"

        /**
         * Bundle takes only an ArrayList, so the requirements are copied into a fresh one; an
         * empty input stores an empty list.
         */
        fun newInstance(requirements: List<String>): JobRequirementsFragment {
            val fragment = JobRequirementsFragment()
            val args = Bundle()
            val list = ArrayList<String>()
            requirements.forEach {
                list.add(it)
            }
            args.putStringArrayList(INTENT_EXTRA_KEY_REQUIREMENTS, list)
            fragment.arguments = args
            return fragment
        }
    }

    interface OnJobRequirementsFragmentInteractionListener {
        fun onPageFinished()
    }

    private var mListener: OnJobRequirementsFragmentInteractionListener? = null

    private lateinit var mRequirements: ArrayList<String>

    private lateinit var mContext: Context

    /**
     * Save context when fragment is attached to the activity
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Inflates the view and binds the interaction listener
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        // Inflate the layout for this fragment
        val v: View = inflater.inflate(R.layout.fragment_additional_info_requirements, container, false)
        parseArgs()
        // Only a host implementing the interface is notified; otherwise mListener stays null and
        // the later call is skipped.
        if (mContext is OnJobRequirementsFragmentInteractionListener) {
            mListener = context as OnJobRequirementsFragmentInteractionListener
        }
        return v
    }

    /**
     * Initialize components of Fragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.fragment_additional_info_requirements_description_rv).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.fragment_additional_info_requirements_description_rv).adapter =
            AdditionalJobInfosRequirementsAdapter(mRequirements, mContext)

        // Called straight after binding, since the list is complete with no loading step.
        mListener?.onPageFinished()
    }

    /**
     * Clears the listener when the view is destroyed
     */
    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        super.onDestroyView()
        // Dropping the listener stops calls to the host once the view is gone; onCreateView sets
        // it again when the view is rebuilt.
        mListener = null;
    }

    /**
     * Parse arguments of fragment from activity
     */
    private fun parseArgs() {
        Log.d(TAG, "parseArgs")
        arguments?.let {
            // The cast needs the key to be present, which newInstance guarantees by always writing
            // it.
            mRequirements = it.getStringArrayList(INTENT_EXTRA_KEY_REQUIREMENTS) as ArrayList<String>
        }
    }
}
