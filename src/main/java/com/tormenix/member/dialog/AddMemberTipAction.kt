/*
 * Empty action type the add-member tip view model accepts but ignores.
 */
package com.tormenix.member.dialog

class AddMemberTipAction
