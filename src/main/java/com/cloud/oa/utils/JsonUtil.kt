/*
 * Reads an asset file via MyApp and returns its lines joined without separators, since readLine
 * strips them. On IOException the trace is printed and any text read so far is returned.
 */
package com.cloud.oa.utils

import com.cloud.oa.MyApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object JsonUtil{

    fun getAssetJson(fileName: String):String{
        val sb = StringBuilder()
        try {
            val an = MyApp.getInstance().assets
            BufferedReader(InputStreamReader(an.open(fileName))).use { br ->
            var line: String? = null
            while ((br.readLine()).let { line = it; line != null }){
                sb.append(line)
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
