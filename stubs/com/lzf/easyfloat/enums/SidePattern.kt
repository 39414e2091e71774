// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat, served by JitPack only).
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT, RESULT_HORIZONTAL }
