/*
 * Bundles a LevelMenu value with a nickname and text, all required.
 */
package com.raldador.qqsg.bean

import com.raldador.qqsg.utils.LevelMenu

data class ChatBean(var level: LevelMenu, var nickName: String, var text: String)
