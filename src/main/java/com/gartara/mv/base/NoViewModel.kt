package com.gartara.mv.base

/**
 * For screens that make no request.
 */
class NoViewModel : BaseViewModel()
