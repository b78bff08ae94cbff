/*
 * Builds a profile tab in which four rows each send a broadcast with the action
 * com.raldador.youzi.action.StartActivity and an actNum extra, while the head image opens
 * EditInfoActivity directly. The view model comes from the shared AppViewModelFactory, and all
 * listeners are attached in initViewObservable once the binding exists.
 */
package com.raldador.qqsg.ui.tabmain.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.raldador.qqsg.R
import com.raldador.qqsg.app.AppViewModelFactory
import com.raldador.qqsg.databinding.QqsgFragmentTab4Binding
import com.raldador.qqsg.ui.tabmain.activity.EditInfoActivity
import me.goldze.mvvmhabit.base.BaseFragment

class TabBar4Fragment : BaseFragment<QqsgFragmentTab4Binding, Tab4ViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.qqsg_fragment_tab4
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): Tab4ViewModel {
        val factory = AppViewModelFactory.getInstance(requireActivity().application)
        return ViewModelProviders.of(this, factory).get(
            Tab4ViewModel::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Row to actNum mapping: user policy 0, privacy policy 1, version name 2, feedback 3.
        binding.userPolicyClickCommand.setOnClickListener {
            gotoActivity(0)
        }
        binding.privacyPolicyClickCommand.setOnClickListener {
            gotoActivity(1)
        }

        binding.versionNameClickCommand.setOnClickListener {
            gotoActivity(2)
        }

        binding.feedBackClickCommand.setOnClickListener {
            gotoActivity(3)
        }

        binding.userHeadImg.setOnClickListener {
            startActivity(Intent(requireContext(), EditInfoActivity::class.java))
        }

    }

    /**
     * Each branch copies its own number into actNum; any integer outside 0..3 matches no branch,
     * so no broadcast is sent.
     */
    fun gotoActivity(actNum: Int){
        val intent = Intent()
        intent.action = "com.raldador.youzi.action.StartActivity"
        when(actNum){
            0 -> {
                intent.putExtra("actNum", 0)
                // The intent names no component or package, so it is delivered to any receiver
                // registered for this action.
                requireActivity().sendBroadcast(intent)
            }
            1 -> {
                intent.putExtra("actNum", 1)
                requireActivity().sendBroadcast(intent)
            }
            2 -> {
                intent.putExtra("actNum", 2)
                requireActivity().sendBroadcast(intent)
            }
            3 -> {
                intent.putExtra("actNum", 3)
                requireActivity().sendBroadcast(intent)
            }
        }
    }


}
