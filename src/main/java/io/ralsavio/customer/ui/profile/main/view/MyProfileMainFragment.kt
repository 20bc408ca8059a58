/*
 * Shows the signed-in user's profile header above a sticky-header list of jobs. The jobs are
 * loaded page by page through MyProfileDetailPresenter, which calls back into this fragment's
 * MyProfileMainView display methods. onStart builds the header, order button, admin tab strip and
 * search box, then refreshJobs asks the presenter for the list that tabIndex picks. Each display
 * callback stores the total count, fills mJobList or mSearchJobList, and reaches showJobListView
 * through finishJobRetrieve. A non-null mSearchJobList is the one switch for search mode: it
 * decides the list shown, the list that clicks index into, and the loader used for paging and
 * reloads.
 */
package io.ralsavio.customer.ui.profile.main.view

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gigamole.navigationtabstrip.NavigationTabStrip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import io.ralsavio.common.data.database.model.Picture
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.Job
import io.ralsavio.common.data.network.retrofit.model.Jobs
import io.ralsavio.common.helper.CompareJobHelper
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.PicassoWrapper
import io.ralsavio.common.view.CircularImageView
import io.ralsavio.common.view.HelveticaTextView
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.view.BaseFragment
import io.ralsavio.customer.ui.jobdetail.view.JobActivity
import io.ralsavio.customer.ui.order.view.OrderActivity
import io.ralsavio.customer.ui.profile.main.adapter.JobListAdapter
import io.ralsavio.customer.ui.profile.main.presenter.MyProfileDetailPresenter

import java.text.SimpleDateFormat
import java.util.ArrayList

import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class MyProfileMainFragment : BaseFragment(), MyProfileMainView,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Bundle key for the list's scroll state that onPause captures into mListViewState.
         */
        private const val LIST_INSTANCE_STATE: String = "list_instance_state"

        /**
         * Request code passed with the order screen from the button, so onActivityResult can spot
         * its result and reload.
         */
        private const val NEW_MISSION_ORDERED = 100
        /**
         * Paging starts when this many rows or fewer remain below the last visible position.
         */
        private const val LIMIT_TO_DOWNLOAD_NEXT_PAGE = 15

        /**
         * Index tabIndex returns for non-admin users, who have no tab strip, so they always get
         * the from-today loader in refreshJobs and managePagination.
         */
        private const val INDEX_FOR_TAB_CUSTOMER: Int = 2
        /**
         * Index tabIndex returns while search results are held; it matches no tab, so each when
         * falls to its search branch.
         */
        private const val INDEX_FOR_TAB_SEARCH: Int = -1
        fun newInstance(): MyProfileMainFragment {
            val fragment = MyProfileMainFragment()

            fragment.arguments = Bundle()

            return fragment
        }

        val TAG = "MyProfileMainFragment"
    }

    /**
     * Header row inflated once in onCreateView and added to the list; the search box, tabs, empty
     * state and network-error views all live inside it.
     */
    private lateinit var mHeader: View
    private lateinit var mPresenter: MyProfileDetailPresenter<MyProfileMainView>
    private var mCurrentUser: User? = null
    /**
     * Totals from the server for each tab and for search; managePagination compares them with the
     * adapter size to know when the last page is loaded.
     */
    private var mIssueCount = 0
    private var mNowCount = 0
    private var mFromTodayCount = 0
    private var mSearchCount = 0
    /**
     * Sorted tab results; holds whatever tab was loaded last, since refreshJobs clears the adapter
     * but not this list.
     */
    private var mJobList: MutableList<Job>? = null
    /**
     * Set when a next-page request is sent and cleared on success or failure, so scrolling cannot
     * fire a second request for the same page.
     */
    private var isLoadingNextPage = false
    private var mAdapter: JobListAdapter? = null
    /**
     * Scroll state kept between onPause and the next onStart or showJobListView, then nulled once
     * applied; null also tells onStart to rebuild everything.
     */
    private var mListViewState: Parcelable? = null
    /**
     * Non-null only while search results are shown, and takes precedence over mJobList everywhere.
     */
    private var mSearchJobList: MutableList<Job>? = null
    /**
     * Cached root view, returned again on later onCreateView calls so the header, adapter and
     * listeners set on it carry over.
     */
    private var fragmentView: View? = null


    override fun init(state: Bundle?) {
        Log.d(TAG, "init ")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView ")
        super.onCreateView(inflater, container, savedInstanceState)

        // A kept view is returned as is; mHeader is not re-inflated, so it stays the same header
        // already inside the list.
        if (fragmentView != null) {
            return fragmentView
        }

        // Inflated with no parent because it is handed to the list as a header view, not added to
        // the container.
        mHeader = inflater.inflate(R.layout.header_my_profile_main_fragment, null)
        fragmentView = inflater.inflate(R.layout.fragment_my_profile_main, container, false)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "onViewCreated ")
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            mListViewState = savedInstanceState.getParcelable(LIST_INSTANCE_STATE)
        }
        // On Android 8.0 and later the list and its rows are kept out of autofill.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe)
            .setOnRefreshListener(this)

        requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
            .setOnScrollListener(object : AbsListView.OnScrollListener {
                // Last value given to the refresh layout's isEnabled, so it is only written when
                // it changes.
                private var scrollEnabled = false

                override fun onScrollStateChanged(
                    view: AbsListView, scrollState: Int
                ) {
                    // Any change of scroll state, including the list coming to rest, checks
                    // whether the next page is needed.
                    managePagination()
                }

                override fun onScroll(
                    view: AbsListView, firstVisibleItem: Int,
                    visibleItemCount: Int, totalItemCount: Int
                ) {
                    // Top of the first child; 0 when the list has no children, which counts as
                    // being at the top.
                    val topRowVerticalPosition =
                        if (view.childCount == 0) 0 else view.getChildAt(
                            0
                        ).top
                    // Pull-to-refresh is allowed only when the first row is shown and its top is
                    // not scrolled above the list's edge.
                    val enable = firstVisibleItem == 0 && topRowVerticalPosition >= 0

                    // The enabled state is left alone during a refresh, so an ongoing spinner is
                    // not turned off by a scroll.
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe) != null && scrollEnabled != enable && !requireView().findViewById<SwipeRefreshLayout>(
                            R.id.my_profile_fragment_swipe
                        ).isRefreshing && view.scrollY == 0
                    ) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe).isEnabled =
                            enable
                        scrollEnabled = enable
                    }

                }
            })

        // Added once: a view kept from an earlier onCreateView already holds the header.
        if (requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view).headerViewsCount == 0) {
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .addHeaderView(mHeader)
        }
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()

        // Turned back on here because a click on the button disables it before opening the order
        // screen.
        requireView().findViewById<FloatingActionButton>(R.id.my_profile_fragment_fab).isEnabled = true

        // A null saved state means a first start or a tab change, so everything is rebuilt and
        // reloaded. A non-null state means the fragment is coming back after onPause with its data
        // still in memory, so only the scroll position is restored. A fragment recreated from a
        // saved state has no presenter yet: it is set up too, and the position is applied when its
        // jobs arrive.
        if (mListViewState == null || !::mPresenter.isInitialized) {
            // A new presenter is attached on each full setup; onPause only cancels its pending
            // work, and onDestroy detaches it.
            mPresenter = MyProfileDetailPresenter()
            mPresenter.attachView(this)
            mCurrentUser = RalsaVioSession.getCurrentUser()
            initHeader()
            initFab()
            if (mCurrentUser?.admin == true) {
                initNavigation()
            }

            initNetworkErrorView()
            initSearchView()
            mHeader.findViewById<ConstraintLayout>(R.id.job_list_view_empty_container)
                .setOnClickListener {
                    refreshJobs()
                }
            // With a restored scroll state the list is not drawn now; showJobListView applies the
            // state once the jobs arrive.
            if (mListViewState == null) {
                showJobListView()
            }

            refreshJobs()

            if (mCurrentUser?.admin == true) {
                mPresenter.getMissionCount()
            }

        } else {
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .onRestoreInstanceState(mListViewState)
        }
    }

    override fun onPause() {
        Log.d(TAG, "onPause")
        // Captured before super.onPause so the position is known whether the fragment resumes in
        // place or is rebuilt from the bundle.
        mListViewState = requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
            .onSaveInstanceState()
        super.onPause()
        if (::mPresenter.isInitialized) {
            // Pending presenter requests are dropped, so the refresh spinner they would have
            // stopped is cleared here as well.
            mPresenter.invalidateCompositeDisposable()
        }
        hideProgress()
        mHeader.findViewById<SearchView>(R.id.job_list_searchView).clearFocus()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the state captured in onPause; onSaveInstanceState runs after onPause on these
        // platform levels, so the value is current.
        outState.putParcelable(LIST_INSTANCE_STATE, mListViewState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed order leaves the list as it is; only RESULT_OK triggers a reload.
        if (requestCode == NEW_MISSION_ORDERED && resultCode == Activity.RESULT_OK) {
            refreshJobs()
        }
    }

    private fun initFab() {
        Log.d(TAG, "initFab")
        // The button disables itself on click to block a second order screen from a double tap,
        // and onStart enables it again.
        requireView().findViewById<FloatingActionButton>(R.id.my_profile_fragment_fab)
            .setOnClickListener(View.OnClickListener { view ->
                requireView().findViewById<FloatingActionButton>(R.id.my_profile_fragment_fab).isEnabled =
                    false
                if (JobApplication.mixpanelManager != null) {
                    JobApplication.mixpanelManager!!.eventAppNewOrderClicked()
                }
                startActivityForResult(
                    OrderActivity.newIntent(mParentActivity),
                    NEW_MISSION_ORDERED
                )
                mParentActivity.overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay)
            })
        // A company that forbids in-app orders hides the button for every user; a non-admin user
        // of any other company gets it shown; otherwise the layout's own visibility is kept.
        if (mCurrentUser?.company?.inAppOrderAllowed == false) {
            requireView().findViewById<FloatingActionButton>(R.id.my_profile_fragment_fab).visibility =
                View.GONE
        } else if (mCurrentUser?.admin == false) {
            requireView().findViewById<FloatingActionButton>(R.id.my_profile_fragment_fab).visibility =
                View.VISIBLE
        }
    }

    /**
     * Admin-only: shows the tab strip, fills its titles and selects tab 0, so the first load in
     * onStart asks for issue jobs.
     */
    private fun initNavigation() {
        Log.d(TAG, "initNavigation")
        mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab).visibility = View.VISIBLE
        refreshTabNavigationTitle()
        mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab).setTabIndex(0, true)
        mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab)
            .setOnTabStripSelectedIndexListener(
            object : NavigationTabStrip.OnTabStripSelectedIndexListener {
                override fun onStartTabSelected(title: String, index: Int) {
                    Log.d(TAG, "onStartTabSelected")
                }

                // A new tab drops any saved scroll position, since it belonged to the other tab's
                // list, and reloads.
                override fun onEndTabSelected(title: String, index: Int) {
                    Log.d(TAG, "onEndTabSelected")
                    mListViewState = null
                    refreshJobs()
                }
            })
    }

    private fun refreshTabNavigationTitle() {
        Log.d(TAG, "refreshTabNavigationTitle")
        // Titles 0 and 2 are format strings filled with the issue and from-today totals; title 1
        // is shown as is, with no count.
        mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab).setTitles(
            String.format(resources.getStringArray(R.array.tab_mission_title)[0], mIssueCount),
            resources.getStringArray(R.array.tab_mission_title)[1],
            String.format(
                resources.getStringArray(R.array.tab_mission_title)[2],
                mFromTodayCount
            )
        )
    }

    private fun initHeader() {
        Log.d(TAG, "initHeader")
        mHeader.findViewById<HelveticaTextView>(R.id.age).text = ""

        mHeader.findViewById<HelveticaTextView>(R.id.name).text = ""
        mHeader.findViewById<HelveticaTextView>(R.id.age).text = ""
        val user: User? = mCurrentUser
        // A null user leaves the name and age fields blank.
        if (user != null) {
            mHeader.findViewById<HelveticaTextView>(R.id.name).text = user.firstname
            if (user.birthday_date != null) {
                // The birthday is formatted with the pattern held in the string resource
                // time_format_date2.
                val simpleDateFormat =
                    SimpleDateFormat(resources.getString(R.string.time_format_date2))
                mHeader.findViewById<HelveticaTextView>(R.id.age)
                    .text = simpleDateFormat.format(user.birthday_date)
            } else {
                mHeader.findViewById<HelveticaTextView>(R.id.age).text = ""
            }
            val mainPicture: Picture? = user.main_picture
            if (mainPicture != null) {
                // The avatar loads only when both the picture and the image loader exist; the
                // placeholder shows until the big format arrives.
                val picassoImageLoader: Picasso? =
                    PicassoWrapper.getImageLoader(mParentActivity)
                if (picassoImageLoader != null) {
                    val creator: RequestCreator? =
                        picassoImageLoader.load(mainPicture.format?.big)
                    creator?.placeholder(R.drawable.ic_avatar_placeholder)
                        ?.into(mHeader.findViewById<CircularImageView>(R.id.picture))
                }
            }

            mHeader.findViewById<HelveticaTextView>(R.id.age).text =
                when (user.company != null && user.company?.name != null) {
                    true -> user.company?.name
                    else -> getString(R.string.my_profile_default_company_name)
                }
        }
    }

    private fun initNetworkErrorView() {
        Log.d(TAG, "initNetworkErrorView")
        // Adds the underline flag to the retry button's existing paint flags rather than replacing
        // them.
        mHeader.findViewById<Button>(R.id.network_error_retry_button).setPaintFlags(
            mHeader.findViewById<Button>(R.id.network_error_retry_button)
                .getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        )
        // Retry hides the error block first; refreshJobs then shows the spinner and asks for the
        // current tab or search again.
        mHeader.findViewById<Button>(R.id.network_error_retry_button).setOnClickListener {
            hideErrorNetwork()
            refreshJobs()
        }
    }

    private fun initSearchView() {
        Log.d(TAG, "initSearchView")
        mHeader.findViewById<TextView>(R.id.job_list_search_cancel_button).setOnClickListener(
            View.OnClickListener { view ->
                Log.d(TAG, "initSearchView - click on cancel button")
                mHeader.findViewById<TextView>(R.id.job_list_search_cancel_button).visibility =
                    View.GONE
                closeSearchView()
            })
        // Any focus change on the query field shows the cancel button; it is hidden only when
        // cancel itself is clicked.
        mHeader.findViewById<SearchView>(R.id.job_list_searchView)
            .setOnQueryTextFocusChangeListener(View.OnFocusChangeListener { view, b ->
                mHeader.findViewById<TextView>(R.id.job_list_search_cancel_button).visibility =
                    View.VISIBLE
            })
        // Takes the SearchView's built-in clear button by its framework id and replaces its click
        // handler, so clearing the text also leaves search mode.
        val xButton : ImageView = mHeader.findViewById<SearchView>(R.id.job_list_searchView)
            .findViewById(R.id.search_close_btn)
        xButton.setOnClickListener { view ->
            Log.d(TAG, "initSearchView - click on close button")
            closeSearchView()
        }
        mHeader.findViewById<SearchView>(R.id.job_list_searchView)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    Log.d(TAG, "onQueryTextSubmit")
                    if (JobApplication.mixpanelManager != null) {
                        JobApplication.mixpanelManager!!.eventAppJobSearchSubmitted()
                    }
                    // The presenter answers through displaySearch, which sets mSearchJobList and
                    // hides the tab strip.
                    mPresenter.search(
                        mHeader.findViewById<SearchView>(R.id.job_list_searchView).query.toString()
                    )
                    // Returning false lets the SearchView run its own submit handling as well.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
    }

    private fun refreshJobs() {
        Log.d(TAG, "refreshJobs")
        // Does nothing without a signed-in user, which also keeps the presenter calls away until
        // onStart has set things up.
        if (mCurrentUser != null) {
            showProgress()
            mHeader.findViewById<ConstraintLayout>(R.id.network_error_container).visibility =
                View.GONE
            // Empties the adapter at once so old rows are not shown under the spinner while the
            // new page loads.
            clearListView()
            // In search mode tabIndex is the search index, so a reload reruns the query still in
            // the search box.
            when (tabIndex) {
                0 -> mPresenter.getIssueJobs()
                1 -> mPresenter.getNowJobs()
                2 -> mPresenter.getFromTodayJobs()
                else -> mPresenter.search(
                    mHeader.findViewById<SearchView>(R.id.job_list_searchView).query.toString()
                )
            }
        }
    }

    private fun clearListView() {
        Log.d(TAG, "clearListView")
        if (mAdapter != null) {
            mAdapter!!.clear()
            mAdapter!!.notifyDataSetChanged()
        }
    }

    private fun fillJobList(jobs: MutableList<Job>, isNextPage: Boolean) {
        Log.d(TAG, "fillJobList")
        // A next page is appended and the whole list re-sorted; with no stored first page the
        // append does nothing because the list is null.
        if (isNextPage) {
            mJobList?.addAll(jobs)
        } else {
            mJobList = jobs
        }
        // Sorted so the order matches what the adapter shows, which the click handler relies on
        // when it indexes by position.
        if (mJobList != null && !mJobList!!.isEmpty()) {
            mJobList?.sortWith(CompareJobHelper)
        }
    }

    private fun fillSearchJobList(jobs: MutableList<Job>, isNextPage: Boolean) {
        Log.d(TAG, "fillSearchJobList")
        if (isNextPage) {
            mSearchJobList?.addAll(jobs)
        } else {
            mSearchJobList = jobs
        }
        if (mSearchJobList != null && !mSearchJobList!!.isEmpty()) {
            mSearchJobList?.sortWith(CompareJobHelper)
        }
    }

    private fun showJobListView() {
        Log.d(TAG, "showJobListView")
        hideProgress()
        // A fresh copy is given to the adapter, so the adapter keeps its own list apart from
        // mJobList and mSearchJobList.
        val jobsToDisplay: MutableList<Job> = ArrayList()
        if (mSearchJobList != null) {
            jobsToDisplay.addAll(mSearchJobList!!)
        } else if (mJobList != null) {
            jobsToDisplay.addAll(mJobList!!)
        }
        // The adapter and list settings are set up once; later calls only swap the rows in.
        if (mAdapter == null) {
            mAdapter = mParentActivity.let { JobListAdapter(it, jobsToDisplay) }
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .adapter = mAdapter
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .setDivider(null)
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .setClickable(true)
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .setAreHeadersSticky(true)
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    if (mAdapter != null && id != -1L) {
                        Log.d(TAG, "onItemClick job_id: $id")
                        var selectedJob: Job? = null
                        // position 0 is the header view
                        if (mSearchJobList != null) {
                            // Reads from the same list showJobListView picked, in the same sorted
                            // order, so position minus one lands on the clicked job.
                            selectedJob = mSearchJobList!![position - 1]
                        } else if (mJobList != null) {
                            selectedJob = mJobList!![position - 1]
                        }
                        if (selectedJob != null) {
                            mParentActivity.startActivity(
                                    JobActivity.newIntent(mParentActivity, selectedJob))
                        }
                    }
                }
        } else {
            mAdapter!!.updateList(jobsToDisplay)
            mAdapter!!.notifyDataSetChanged()
        }
        // An empty adapter shows the empty block inside the header and picks a message for the
        // mode.
        if (mAdapter != null && mAdapter!!.getCount() == 0) {
            mHeader.findViewById<ConstraintLayout>(R.id.job_list_view_empty_container)
                .setVisibility(View.VISIBLE)
            hideErrorNetwork()
            // Admins get the search or from-today message here; displayIssueJob and displayJobNow
            // then swap in their own tab's message after this runs.
            if (mCurrentUser?.admin == true) {
                if (mSearchJobList != null) {
                    showSearchEmptyView()
                } else {
                    showFromTodayEmptyView()
                }
            } else {
                when (tabIndex) {
                    0 -> showIssueEmptyView()
                    1 -> showNowEmptyView()
                    2 -> showFromTodayEmptyView()
                    else -> showSearchEmptyView()
                }
            }
        } else {
            hideErrorNetwork()
            hideEmptyView()
        }
        // Applies a saved scroll state once, after the rows are in place, then clears it so later
        // refreshes start where the user is.
        if (mListViewState != null) {
            requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                .onRestoreInstanceState(mListViewState)
            mListViewState = null
        }
    }

    private fun finishJobRetrieve(jobs: MutableList<Job>, isNextPage: Boolean, isSearch: Boolean) {
        Log.d(TAG, "finishJobRetrieve")
        if (isSearch) {
            // A new search starts at the top; next pages keep the current position.
            if (!isNextPage) {
                requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view)
                    .setSelection(0)
            }
            fillSearchJobList(jobs, isNextPage)
        } else {
            fillJobList(jobs, isNextPage)
        }
        showJobListView()
        // The display callback has just stored the total, so the tab titles are refreshed after
        // each page.
        refreshTabNavigationTitle()
        // Cleared last, after the rows are shown, so paging can ask for the following page.
        isLoadingNextPage = false
    }

    private fun managePagination() {
        Log.d(TAG, "managePagination")
        if (mAdapter != null) {
            val adapterCount: Int = mAdapter!!.getCount()
            // lastVisiblePosition counts the header row too, so the gap is one row smaller than
            // the count of unseen jobs.
            val lastVisiblePosition: Int = requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view).lastVisiblePosition
            var maxCount: Int
            if (!isLoadingNextPage) {
                // Example: 40 jobs loaded and the last visible position is 26, so 40 - 26 = 14,
                // which is at most 15, and the next page is requested.
                if (adapterCount - lastVisiblePosition <= LIMIT_TO_DOWNLOAD_NEXT_PAGE) {
                    val refTabIndex: Int = tabIndex
                    maxCount = when (refTabIndex) {
                        0 -> mIssueCount
                        1 -> mNowCount
                        2 -> mFromTodayCount
                        else -> mSearchCount
                    }
                    Log.d(
                        TAG,
                        "managePagination - adapterCount: " + adapterCount + " -  lastVisiblePosition: " + lastVisiblePosition + " - mMaxCount: " + maxCount
                    )
                    // No paging on an empty list, and none once the loaded count equals the server
                    // total; if the server total is 40 and 40 jobs are loaded, paging stops.
                    if (adapterCount != 0 && adapterCount != maxCount) {
                        isLoadingNextPage = true
                        when (refTabIndex) {
                            0 -> mPresenter.getNextIssueJobs()
                            1 -> mPresenter.getNextNowJobs()
                            2 -> mPresenter.getNextFromTodayJobs()
                            else -> mPresenter.getNextSearchJobs(
                                mHeader.findViewById<SearchView>(R.id.job_list_searchView)
                                    .query.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    private val tabIndex: Int
        get() {
            Log.d(TAG, "getTabIndex")
            // Search takes precedence over the tab strip; a user whose admin flag is null still
            // reads the tab strip.
            return if (mSearchJobList != null) {
                INDEX_FOR_TAB_SEARCH
            } else if (mCurrentUser?.admin == false) {
                INDEX_FOR_TAB_CUSTOMER
            } else {
                mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab).tabIndex
            }
        }

    private fun showErrorNetwork() {
        Log.d(TAG, "showErrorNetwork")
        // The error block replaces the empty block, since both sit in the same place in the
        // header.
        mHeader.findViewById<ConstraintLayout>(R.id.network_error_container)
            .setVisibility(View.VISIBLE)
        mHeader.findViewById<ConstraintLayout>(R.id.job_list_view_empty_container)
            .setVisibility(View.GONE)
    }

    private fun hideErrorNetwork() {
        Log.d(TAG, "hideErrorNetwork")
        mHeader.findViewById<ConstraintLayout>(R.id.network_error_container)
            .setVisibility(View.GONE)
    }

    private fun hideEmptyView() {
        Log.d(TAG, "hideEmptyView")
        mHeader.findViewById<ConstraintLayout>(R.id.job_list_view_empty_container)
            .setVisibility(View.GONE)
    }

    private fun showIssueEmptyView() {
        Log.d(TAG, "showIssueEmptyView")
        mHeader.findViewById<ImageView>(R.id.job_list_view_empty_image)
            .setImageResource(R.drawable.ic_smiling_face_with_halo)
        mHeader.findViewById<TextView>(R.id.job_list_view_empty_text)
            .setText(mParentActivity.resources.getString(R.string.my_profile_no_jobs_issue_text))
    }

    private fun showNowEmptyView() {
        Log.d(TAG, "showNowEmptyView")
        mHeader.findViewById<ImageView>(R.id.job_list_view_empty_image)
            .setImageResource(R.drawable.ic_sleeping_face)
        mHeader.findViewById<TextView>(R.id.job_list_view_empty_text)
            .setText(mParentActivity.resources.getString(R.string.my_profile_no_jobs_in_progress_text))
    }

    private fun showFromTodayEmptyView() {
        Log.d(TAG, "showFromTodayEmptyView")
        mHeader.findViewById<ImageView>(R.id.job_list_view_empty_image)
            .setImageResource(R.drawable.ic_sleeping_face)
        mHeader.findViewById<TextView>(R.id.job_list_view_empty_text)
            .setText(mParentActivity.resources.getString(R.string.my_profile_no_jobs_from_today_text))
    }

    private fun showSearchEmptyView() {
        Log.d(TAG, "showSearchEmptyView")
        mHeader.findViewById<ImageView>(R.id.job_list_view_empty_image)
            .setImageResource(R.drawable.ic_smiling_face_with_halo)
        mHeader.findViewById<TextView>(R.id.job_list_view_empty_text)
            .setText(mParentActivity.resources.getString(R.string.my_profile_no_jobs_search_text))
    }

    /**
     * This method make all the elements for exit of search mode
     */
    private fun closeSearchView() {
        Log.d(TAG, "closeSearchView")
        // Clears the query without submitting it, then moves focus to the cancel button so the
        // search field gives up focus and the keyboard.
        mHeader.findViewById<SearchView>(R.id.job_list_searchView)
            .setQuery("", false)
        mHeader.findViewById<SearchView>(R.id.job_list_searchView).clearFocus()
        mHeader.findViewById<TextView>(R.id.job_list_search_cancel_button).requestFocus()
        if (mCurrentUser?.admin == true) {
            mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab)
                .setVisibility(View.VISIBLE)
        }
        // Leaving search mode makes tabIndex and showJobListView fall back to the tab results
        // still held in mJobList, with no reload.
        mSearchJobList = null
        showJobListView()
        requireView().findViewById<StickyListHeadersListView>(R.id.job_list_view).setSelection(0)
    }

    override fun userJobListRetrievalFailed() {
        Log.d(TAG, "userJobListRetrievalFailed")
        // The adapter is emptied so old rows do not stay under the error block.
        clearListView()
        hideProgress()
        showErrorNetwork()
        // Cleared so a later scroll can try the failed page again.
        isLoadingNextPage = false
    }

    override fun hideProgress() {
        Log.d(TAG, "hideProgress")
        requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe)
            .isRefreshing = false
    }

    override fun showProgress() {
        Log.d(TAG, "showProgress")
        requireView().findViewById<SwipeRefreshLayout>(R.id.my_profile_fragment_swipe)
            .isRefreshing = true
    }

    /**
     * Updates only the now and from-today totals; any other type leaves the counts as they are but
     * still redraws the titles.
     */
    override fun displayCountInTitle(jobs: Jobs, type: String) {
        Log.d(TAG, "displayCountInTitle")
        if (type == "now") {
            mNowCount = jobs.totalItems
        } else if (type == "from_today") {
            mFromTodayCount = jobs.totalItems
        }
        refreshTabNavigationTitle()
    }

    override fun displayIssueJob(jobs: Jobs, isNextPage: Boolean) {
        Log.d(TAG, "displayIssueJob")
        // The issue total comes from the list call itself, not from displayCountInTitle.
        mIssueCount = jobs.totalItems
        finishJobRetrieve(jobs.job.toMutableList(), isNextPage, false)
        // Replaces the message showJobListView chose for admins, which is the from-today one, with
        // the issue message.
        if (mJobList == null || mJobList!!.isEmpty()) {
            showIssueEmptyView()
        }
    }

    override fun displayJobNow(jobs: Jobs, isNextPage: Boolean) {
        Log.d(TAG, "displayJobNow")
        mNowCount = jobs.totalItems
        finishJobRetrieve(jobs.job.toMutableList(), isNextPage, false)
        if (mJobList == null || mJobList!!.isEmpty()) {
            showNowEmptyView()
        }
    }

    override fun displayFromToday(jobs: Jobs, isNextPage: Boolean) {
        Log.d(TAG, "displayFromToday")
        mFromTodayCount = jobs.totalItems
        finishJobRetrieve(jobs.job.toMutableList(), isNextPage, false)
        if (mJobList == null || mJobList!!.isEmpty()) {
            showFromTodayEmptyView()
        }
    }

    override fun displaySearch(jobs: Jobs, isNextPage: Boolean) {
        Log.d(TAG, "displaySearch")
        // Tabs are hidden while search results are shown; closeSearchView brings them back for
        // admins.
        mHeader.findViewById<NavigationTabStrip>(R.id.job_list_tab).visibility = View.GONE
        mSearchCount = jobs.totalItems
        finishJobRetrieve(jobs.job.toMutableList(), isNextPage, true)
        if (mSearchJobList == null || mSearchJobList!!.isEmpty()) {
            showSearchEmptyView()
        }
    }

    override fun onRefresh() {
        Log.d(TAG, "onRefresh")
        // A pull-to-refresh reloads the current tab or search, the same as the retry and
        // empty-state taps.
        refreshJobs()
    }
}
