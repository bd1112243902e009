package com.ps.tb.ui.tools

import android.os.Bundle
import android.view.View
import com.ps.base.basic.BaseFragment
import com.ps.tb.R
import com.ps.tb.databinding.FragmentScoreBinding
import com.ps.tb.viewmodel.ScoreViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Score board for two teams: the layout's buttons add to, take from and reset the scores of the
 * model, and the binding shows them.
 */
class ScoreFragment : BaseFragment<FragmentScoreBinding, ScoreViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_score

    // the "score" variable of the layout
    override fun getBindingVariableId(): Int = 6

    /**
     * Every new board starts both scores at 0, the model's initial values.
     */
    override fun createViewModel(): ScoreViewModel = ScoreViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("计分器")
    }

    companion object {
        fun start(from: SupportFragment, bundle: Bundle?) {
            val f = ScoreFragment()
            f.arguments = bundle
            from.start(f)
        }
    }
}
