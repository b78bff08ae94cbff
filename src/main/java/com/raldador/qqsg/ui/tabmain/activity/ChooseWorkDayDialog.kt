/*
 * Lets the user pick a set of days, numbered 1 to 7, in a centered dialog and hands the sorted
 * selection to a callback. The selection lives in currentList, which starts as 1 through 5.
 * updateList replaces it and refreshes the seven text views, and each view's click toggles one
 * number in place. Confirm sorts the list and passes that same list object to onSure. It does not
 * dismiss, so closing after confirm is left to the callback.
 */
package com.raldador.qqsg.ui.tabmain.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.raldador.qqsg.R
import com.raldador.qqsg.app.BaseDialogFragment
import com.raldador.qqsg.databinding.QqsgDialogChooseWorkDayBinding

class ChooseWorkDayDialog : BaseDialogFragment<QqsgDialogChooseWorkDayBinding>() {

    /**
     * Receives currentList itself rather than a copy, so toggles made after confirm also change
     * the list the receiver holds.
     */
    var onSure: ((ArrayList<Int>) -> Unit)? = null

    /**
     * Holds the selected days and defaults to 1 through 5. The click handlers never remove the
     * last remaining entry.
     */
    val currentList = arrayListOf<Int>(1,2,3,4,5)

    /**
     * Copies the given days in. Numbers outside 1..7 and duplicates are kept, but only 1..7 affect
     * the views, and an empty list leaves every view unselected.
     */
    fun updateList(list: ArrayList<Int>){
        currentList.clear()
        currentList.addAll(list)
        updateUi()
    }

    override fun init() {
        setGravity(Gravity.CENTER)
        setWindowAnimations(R.style.dialog_anim_center_scale)

        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            // Sorting in place means a selection built as [5, 2] is delivered as [2, 5], and
            // currentList stays sorted afterwards.
            currentList.sort()
            onSure?.invoke(currentList)
        }

        // Toggling a day keeps at least one day selected
        binding.text1.setOnClickListener {
            if (currentList.contains(1)){
                // With only one day left, the click does nothing and the view stays selected.
                if (currentList.size > 1) {
                    // Removes the value 1, not the element at index 1, because Kotlin uses
                    // removeAt for indices.
                    currentList.remove(1)
                    binding.text1.isSelected = false
                }
            }else {
                // New days are appended unsorted; their order is fixed only on confirm.
                currentList.add(1)
                binding.text1.isSelected = true
            }
        }
        binding.text2.setOnClickListener {
            if (currentList.contains(2)){
                if (currentList.size > 1) {
                    currentList.remove(2)
                    binding.text2.isSelected = false
                }
            }else {
                currentList.add(2)
                binding.text2.isSelected = true
            }
        }
        binding.text3.setOnClickListener {
            if (currentList.contains(3)){
                if (currentList.size > 1) {
                    currentList.remove(3)
                    binding.text3.isSelected = false
                }
            }else {
                currentList.add(3)
                binding.text3.isSelected = true
            }
        }
        binding.text4.setOnClickListener {
            if (currentList.contains(4)){
                if (currentList.size > 1) {
                    currentList.remove(4)
                    binding.text4.isSelected = false
                }
            }else {
                currentList.add(4)
                binding.text4.isSelected = true
            }
        }
        binding.text5.setOnClickListener {
            if (currentList.contains(5)){
                if (currentList.size > 1) {
                    currentList.remove(5)
                    binding.text5.isSelected = false
                }
            }else {
                currentList.add(5)
                binding.text5.isSelected = true
            }
        }
        binding.text6.setOnClickListener {
            if (currentList.contains(6)){
                if (currentList.size > 1) {
                    currentList.remove(6)
                    binding.text6.isSelected = false
                }
            }else {
                currentList.add(6)
                binding.text6.isSelected = true
            }
        }
        binding.text7.setOnClickListener {
            if (currentList.contains(7)){
                if (currentList.size > 1) {
                    currentList.remove(7)
                    binding.text7.isSelected = false
                }
            }else {
                currentList.add(7)
                binding.text7.isSelected = true
            }
        }

        // Applies the starting state so every view matches currentList before any click.
        updateUi()
    }

    /**
     * Sets each view's selected state from membership alone, so list order and duplicates make no
     * difference.
     */
    private fun updateUi(){
        binding.text1.isSelected = currentList.contains(1)
        binding.text2.isSelected = currentList.contains(2)
        binding.text3.isSelected = currentList.contains(3)
        binding.text4.isSelected = currentList.contains(4)
        binding.text5.isSelected = currentList.contains(5)
        binding.text6.isSelected = currentList.contains(6)
        binding.text7.isSelected = currentList.contains(7)
    }

    override fun getInflate(): (LayoutInflater) -> QqsgDialogChooseWorkDayBinding =
        QqsgDialogChooseWorkDayBinding::inflate

    /**
     * Clicks are wired in init, so this handler is left empty.
     */
    override fun onClick(v: View) {

    }

    override fun setListeners() {

    }
}
