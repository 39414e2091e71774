/*
 * Declares a class with no members, fields or methods.
 */
package com.tormenix.health.design_patterns.mediator

class CardManageMediator
