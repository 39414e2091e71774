/*
 * Lists the settings entries and maps each one to its localized title. The when has no else
 * branch, so a new constant needs a title branch here.
 */
package com.tormenix.tape.ui.adapter

import com.blankj.utilcode.util.StringUtils
import com.tormenix.tape.R

enum class AllSettingsDataType {
    UserManege,LengthUnit,PersonModel,Faq,Shortcut;
    companion object{
        fun getSettingName(type:AllSettingsDataType): String = when(type){
            UserManege->StringUtils.getString(R.string.key_users_management)
            LengthUnit->StringUtils.getString(R.string.key_unit_setting)
            PersonModel->StringUtils.getString(R.string.key_character_set)
            Faq->StringUtils.getString(R.string.key_FAQ)
            Shortcut->StringUtils.getString(R.string.key_add_screen)
        }
    }
}
