/*
 * Creates files and their parent directories, reads a text file back as one string, and writes or
 * appends a string to a file. Writing first calls file creation so that the parent folder exists,
 * and file creation in turn uses the folder-name and make-directories helpers. Reading and writing
 * pass I/O failures on to the caller, but a failure while closing is only printed.
 */
package com.example.module_network.utils

import android.text.TextUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader

object FileUtil {

    /**
     * Returns false for an empty path; otherwise delegates to the File overload.
     */
    fun createFile(path:String):Boolean{
        if (TextUtils.isEmpty(path)){
            return false
        }
        return createFile(File(path))
    }

    /**
     * Creates the parent folders first, then the file. Returns true only when a new file was
     * created: it returns false if the file already exists, if the folders could not be made, or
     * if creation threw.
     */
    fun createFile(file:File):Boolean{
        var isSuccess = false
        val fileName = file.absolutePath
        val dirName = getFolderName(fileName)
        if (!makeDirs(dirName)){
            return isSuccess
        }
        if (!file.exists()){
            try {
                isSuccess = file.createNewFile()
            }catch (e:IOException){
                e.printStackTrace()
            }
        }
        return isSuccess
    }

    /**
     * Succeeds when the path is already a directory or when mkdirs creates it. An empty path
     * returns false.
     */
    fun makeDirs(filePath:String):Boolean{
        if (TextUtils.isEmpty(filePath)){
            return false
        }
        val folder = File(filePath)
        return (folder.exists() && folder.isDirectory) || folder.mkdirs()
    }

    /**
     * Returns everything before the last separator, e.g. "/a/b/c.txt" gives "/a/b". A path with no
     * separator gives "", and an empty input is returned as it is.
     */
    fun getFolderName(filePath: String):String{
        if (TextUtils.isEmpty(filePath)){
            return filePath
        }
        val filePosi = filePath.lastIndexOf(File.separator)
        return if (filePosi == -1) "" else filePath.substring(0,filePosi)
    }

    @Throws(IOException::class)
    fun readFile(filePath:String,charsetName:String? = null):String?{
        if (TextUtils.isEmpty(filePath)){
            return null
        }
        // A null or empty charset name falls back to UTF-8.
        var charset:String?
        if (TextUtils.isEmpty(charsetName)){
            charset = "utf-8"
        }else{
            charset = charsetName
        }
        val file = File(filePath)
        val fileContent :StringBuilder = StringBuilder("")
        // Returns null when the path is missing or names a directory.
        if (!file.isFile){
            return null
        }
        var reader:BufferedReader? = null
        try {
            val inputStream = FileInputStream(file)
            // The reader is not assigned yet, so the finally block cannot close the raw stream;
            // close it here if the charset is rejected.
            val inputReader = try { InputStreamReader(inputStream,charset) } catch (e: IOException) { inputStream.close(); throw e }
            reader = BufferedReader(inputReader)
            var line:String? = null
            var isFirstLine = true
            // Lines are joined with "\r\n" and no separator is added at the end, so the lines "a"
            // and "b" give "a\r\nb".
            while (reader.readLine()?.also { line = it } != null){
                if (!isFirstLine){
                    fileContent.append("\r\n")
                }
                isFirstLine = false
                fileContent.append(line)
            }
            return fileContent.toString()
        } finally {
            if (reader != null){
                try {
                    reader.close()
                }catch (e1:IOException){
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns false for an empty path or empty content, and true once the content is written.
     * Write errors propagate to the caller.
     */
    @Throws(IOException::class)
    fun writeFile(filePath: String,content:String,append: Boolean):Boolean{
        if (TextUtils.isEmpty(filePath)){
            return false
        }
        if (TextUtils.isEmpty(content)){
            return false
        }
        var fileWriter : FileWriter? = null
        try {
            // The result is ignored; the call makes sure the parent folders exist before the
            // writer opens the path.
            createFile(filePath)
            // When append is true the content goes at the end of the file; otherwise the file is
            // truncated first.
            fileWriter = FileWriter(filePath,append)
            fileWriter.write(content)
            fileWriter.flush()
        } finally {
            if (fileWriter != null){
                try {
                    fileWriter.close()
                }catch (e:IOException){
                    e.printStackTrace()
                }
            }
        }
        return true
    }
}
