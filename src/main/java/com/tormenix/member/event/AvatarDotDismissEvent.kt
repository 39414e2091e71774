/*
 * A marker event with no fields; receiving it is the whole signal.
 */
package com.tormenix.member.event

class AvatarDotDismissEvent {
}
