/*
 * Type argument for screens that have no data of their own.
 */
package com.gartara.mv.base

class NoViewModel : BaseViewModel()
