/*
 * Gives each page of the weight onboarding flow a tag from 1 to 7 in page order and a page id
 * string. The page id is sent as the page_id parameter of logged events, as in
 * WeightManagerIntroduceFragment.
 */
package com.tormenix.health.ui.fragments.weightManager

/**
 * Each tag and each pageId is unique across the seven entries.
 */
enum class UserSkipPageEnum(val tag : Int, val pageId : String) {
    //引导页1
    WeightManagerIntroduceFragment(1 , "P-sign-up-weight-intro1"),
    //你要使用fat宝来做什么
    UseBodyScalePurposeFragment(2, "P-sign-up-weight-purpose"),
    //引导页2
    WeightTargetIntroduceFragment(3, "P-sign-up-weight-intro2"),
    //您有要达到的体重目标吗？
    UserChooseHasWeightTargetFragment(4, "P-sign-up-weight-goal1"),
    //设置您的体重目标！
    WeightTargetSetIntroduceFragment(5, "P-sign-up-weight-goal2"),
    //设置您的体重进度！
    WeightTargetProgressIntroduceFragment(6, "P-sign-up-weight-goal3"),
    //进入社区页面！
    CommunityIntroduceFragment(7, "P-sign-up-community")

}
