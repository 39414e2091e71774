package com.tormenix.module.view

/**
 * The edge FlowLayoutManager packs each row against.
 */
enum class Alignment {
    LEFT,
    RIGHT
}
