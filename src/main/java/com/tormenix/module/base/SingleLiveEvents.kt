package com.tormenix.module.base

/**
 * A SingleLiveEvent that carries several events at once, in order (see setEvent / observeEvent).
 */
class SingleLiveEvents<T> : SingleLiveEvent<List<T>>()
