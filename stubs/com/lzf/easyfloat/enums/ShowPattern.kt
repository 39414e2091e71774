// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat, served by JitPack only).
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND }
