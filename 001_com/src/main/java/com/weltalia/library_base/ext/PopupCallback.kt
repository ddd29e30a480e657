package com.weltalia.library_base.ext

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * The popup callback that showConfigDialog hands the builder; it keeps the library's do-nothing
 * defaults.
 */
class PopupCallback : SimpleCallback()
