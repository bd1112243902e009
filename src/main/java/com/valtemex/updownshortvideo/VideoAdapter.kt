/*
 * Feeds a paging RecyclerView of draw-style express ads, where each data item is a
 * TTNativeExpressAd. Nothing is bound when views are created; binding happens only when a page is
 * selected. selectItem calls the load callback, wraps the selected page view in a ViewHolder and
 * passes it to bindAd. bindAd forwards the ad's video events, tagged with its tag_id, to
 * statusListener, moves the ad view into the page container, and scrolls to the next page when a
 * video finishes.
 */
package com.valtemex.updownshortvideo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ps.ad.R
import com.ps.ad.beans.BaseAdBean
import com.ps.ad.views.drawvideo.AdDrawVideoFragment
import com.ps.ad.views.drawvideo.ICsjDrawNativeVideoStatus
import com.ps.ad.views.drawvideo.VideoPlayAdapter

class VideoAdapter(var fragment: AdDrawVideoFragment,val adBean: BaseAdBean?,val data: MutableList<*>, val statusListener: ICsjDrawNativeVideoStatus?, val load: () -> Unit) : VideoPlayAdapter<VideoAdapter.ViewHolder>() {
    /**
     * -1 means no page has been bound yet, so the first selection always binds.
     */
    var currentPosition: Int = -1
    var currentHolder: ViewHolder? = null

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at construction if the item layout has no ad_container view.
         */
        val adContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.ad_container)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_draw_video, parent, false)
        return ViewHolder(view)
    }

    override fun onPageSelected(position: Int, view: View, isSelected: Boolean) {
        selectItem(position, view, isSelected)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    fun selectItem(position: Int, itemView: View, selected: Boolean) {
        if (selected) {
            // The load callback runs on every selection, even when the position is unchanged and
            // no rebinding follows.
            load.invoke()
        }

        // Rebinding depends only on whether the position changed, not on the selected flag.
        if (currentPosition == position) return
        currentPosition = position
        // A new holder is built around the page view passed in, not taken from the holders made in
        // onCreateViewHolder.
        currentHolder = ViewHolder(itemView)
        bindAd(currentHolder!!, position)
    }

    fun bindAd(holder: ViewHolder, position: Int) {
        // Every data item must be a TTNativeExpressAd; any other item fails this cast.
        val ad = data[position] as TTNativeExpressAd
        // The cast fails if the extra info has no String under "tag_id".
        val tagId: String = ad.mediaExtraInfo["tag_id"] as String

        statusListener?.onCsjDrawNativeNext(adBean, tagId)

        // Setting the listener on each bind replaces the earlier one, and the new listener
        // captures this position for the auto-scroll.
        ad.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
                statusListener?.onCsjDrawNativeVideoLoad(adBean, tagId)
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
                statusListener?.onCsjDrawNativeVideoError(adBean, tagId, errorCode, extraCode)
            }

            override fun onVideoAdStartPlay() {
                statusListener?.onCsjDrawNativeVideoAdStartPlay(adBean, tagId)
            }

            override fun onVideoAdPaused() {
                statusListener?.onCsjDrawNativeVideoAdPaused(adBean, tagId)
            }

            override fun onVideoAdContinuePlay() {
                statusListener?.onCsjDrawNativeVideoAdContinuePlay(adBean, tagId)
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                statusListener?.onCsjDrawNativeProgressUpdate(adBean, tagId, current, duration)
            }

            override fun onVideoAdComplete() {
                statusListener?.onCsjDrawNativeVideoAdComplete(adBean, tagId)

                //播放完成自动滚动下一个
                if ((position + 1) < data.size) {
                    fragment.scrollToPosition(position + 1)
                }
            }

            override fun onClickRetry() {
                statusListener?.onCsjDrawNativeClickRetry(adBean, tagId)
            }
        })

        val frameLayout = holder.adContainer
        // An express view can have only one parent, so it is detached from any other container
        // before being added; if it is already in this container, nothing changes.
        if (ad.expressAdView.parent == null) {
            frameLayout.removeAllViews()
            frameLayout.addView(ad.expressAdView)
        } else if (ad.expressAdView.parent != null) {
            (ad.expressAdView.parent as ViewGroup).apply {
                if (this != frameLayout) {
                    removeView(ad.expressAdView)
                    frameLayout.removeAllViews()
                    frameLayout.addView(ad.expressAdView)
                }
            }
        }
    }
}
