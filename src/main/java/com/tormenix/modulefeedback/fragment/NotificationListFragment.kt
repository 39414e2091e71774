/*
 * Declares an empty NotificationListFragment class with no members or supertype.
 */
package com.tormenix.modulefeedback.fragment

class NotificationListFragment
