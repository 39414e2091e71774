package com.tormenix.module_running_machine.utils

/** The treadmill screens' item spacing is module_base's decoration (same constructors). */
typealias SpacesItemDecoration = com.tormenix.module.view.SpacesItemDecoration
