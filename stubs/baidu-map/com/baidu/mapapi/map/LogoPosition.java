// Stand-in for the Baidu Map SDK: where the logo sits (the plain map view draws no logo).
package com.baidu.mapapi.map;

public enum LogoPosition { logoPostionRightBottom }
