package com.ps.tb.viewmodel

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The two teams' scores of the score board; the layout shows them and its buttons change them.
 */
class ScoreViewModel : ViewModel(), Observable {
    val firstScore = MutableLiveData(0)
    val secondScore = MutableLiveData(0)

    fun addFirstScore(points: Int) {
        // A null value counts as 0. A negative points value takes points away.
        firstScore.value = (firstScore.value ?: 0) + points
    }

    fun addSecondScore(points: Int) {
        // A null value counts as 0, as for the first team.
        secondScore.value = (secondScore.value ?: 0) + points
    }

    fun resetFirstScore() {
        firstScore.value = 0
    }

    fun resetSecondScore() {
        secondScore.value = 0
    }

    // The scores change through their LiveData; the model itself has no other bindable property.
    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {}

    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback) {}
}
