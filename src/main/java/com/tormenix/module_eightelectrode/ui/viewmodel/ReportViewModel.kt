/*
 * Turns report bitmaps into single-page PDFs or shareable image files in response to actions
 * routed through setIntentCase, and reports results as ReportEvent emissions. SavePDFLow writes a
 * file into a given directory on a background coroutine, while SavePDFHigh inserts a Documents
 * entry through MediaStore and streams the PDF into it. Capturing a view as a bitmap and saving a
 * share image both hold one Mutex, so concurrent share requests run one at a time. The selected
 * user is loaded from the database into LiveData for observers.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.utils.ShareUtils
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ReportViewModel (application: Application) : BaseIntentViewModel<ReportAction, ReportEvent>(application) {
	private val _selectUser = MutableLiveData<User>()
	val selectUser = _selectUser.asLiveData()

	/**
	 * Last bitmap captured from a view; written only while bitmapMutex is held.
	 */
	private var sharedBitmap: Bitmap? = null
	/**
	 * Most recent file returned by ShareUtils.saveImage; when it is null, no share event is
	 * emitted.
	 */
	private var targetFile: File? = null

	//多个分享项同时生成分享文件
	private val bitmapMutex = Mutex()
	override suspend fun setIntentCase(action: ReportAction) {
		when (action) {
			is ReportAction.SavePDFLow -> {
				createPdf(action.bitmap, action.file)
			}
			is ReportAction.SavePDFHigh -> {
				saveBitmapAsPdf(action.context,action.bitmap)
			}
			is ReportAction.InitUserData -> {
				// Publishes the selected user from the database to selectUser observers.
				_selectUser.value = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull()
			}
			is ReportAction.GenerateSharedBitmap -> {
				generateSharedBitmap(action.imageView)
			}
			is ReportAction.GenerateSharedImage -> {
				generateSharedImage(action.bitmap,action.saveAlbum,action.isSharedThird)
			}
		}
	}

	/**
	 * The page is sized to the bitmap's pixels and the bitmap is drawn at the origin, so a
	 * 1080x4000 bitmap fills a 1080x4000 page exactly. Any exception goes to the second lambda,
	 * which only prints it, so no success event follows.
	 */
	private fun createPdf(bitmap: Bitmap, file: File) = launchIO({
		LogUtils.d("report pdf: start write,${file.absolutePath}" )
		val document = PdfDocument()
		val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
		val page = document.startPage(pageInfo)
		val canvas = page.canvas
		canvas.drawBitmap(bitmap, 0f, 0f, null)
		document.finishPage(page)
		// The given file is used as a directory, and the output name is fixed, so each save
		// replaces the previous report.pdf.
		val path = File(file, "report.pdf")
		LogUtils.d("report pdf: start write file,${path.absolutePath},${path.exists()}" )
		if(path.exists()){
			path.delete()
		}
		try {
			FileOutputStream(path).use { outputStream -> document.writeTo(outputStream) }
		} finally {
			document.close()
		}
		emitEvent(ReportEvent.ToastPDFSuc)
		LogUtils.d("report pdf: save file: ${path.absolutePath}" )
	}, {
		it.printStackTrace()
	})

	/**
	 * Builds the same one-page PDF as createPdf but writes it to a MediaStore Documents entry,
	 * running in the caller's coroutine rather than through launchIO.
	 */
	private fun saveBitmapAsPdf(context: Context, bitmap: Bitmap) {
		val document = PdfDocument()
		val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
		val page = document.startPage(pageInfo)
		// 将Bitmap绘制到PDF文档中
		val canvas = page.canvas
		canvas.drawBitmap(bitmap, 0f, 0f, null)
		document.finishPage(page)
		val contentValues = ContentValues().apply {
			put(MediaStore.MediaColumns.DISPLAY_NAME, "report.pdf")
			put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
			put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOCUMENTS)
		}
		val resolver = context.contentResolver
		// insert returns null when no row could be created; the else branch then only closes the
		// document and emits nothing.
		val uri: Uri? = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
		if (uri != null) {
			try {
				val fileTarget = File(uri.path!!)
				if(fileTarget.exists()){
					fileTarget.delete()
				}
				val outputStream: OutputStream? = resolver.openOutputStream(uri)
				outputStream.use { document.writeTo(it) }
				emitEvent(ReportEvent.ToastPDFSuc)
			} catch (e: IOException) {
				e.printStackTrace()
				LogUtils.d("report pdf: fail")
			} finally {
				document.close()
			}
		} else {
			document.close()
		}
	}

	/**
	 * Saves the bitmap (also to the album when saveAlbum is true), then emits ShardToOther when
	 * sharedThird is true, otherwise ShardToCommunity.
	 */
	private fun generateSharedImage(bitmap: Bitmap, saveAlbum: Boolean, sharedThird: Boolean) = launchIO({
		LogUtils.d("RN图片地址：11")
		// Holding the lock keeps one request's targetFile from being overwritten by another before
		// the event is emitted.
		bitmapMutex.withLock {
			targetFile = ShareUtils.saveImage(bitmap, saveAlbum)
			targetFile?.let {
				if(sharedThird){
					emitEvent(ReportEvent.ShardToOther(it))
				}else{
					emitEvent(ReportEvent.ShardToCommunity(it))
				}
			}
		}
	})

	/**
	 * Renders the view through ShareUtils.viewToBitmap; a null result stores null in sharedBitmap.
	 */
	private fun generateSharedBitmap(imageView: View) = launchIO({
		LogUtils.d("RN图片地址：11")
		bitmapMutex.withLock {
			LogUtils.d("RN图片地址：22")
			sharedBitmap = ShareUtils.viewToBitmap(getApplication(), imageView)?.bitmap
			LogUtils.d("RN图片地址：33,${sharedBitmap == null}")
		}
	})

}
