/*
 * Empty event type for the add-member tip view model.
 */
package com.tormenix.member.dialog

class AddMemberTipEvent
