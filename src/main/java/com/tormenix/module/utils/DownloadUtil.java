/*
 * Downloads a URL to a local file on a background AsyncTask and reports start, percentage
 * progress, success or failure to an OnDownloadListener, which may be null. download builds and
 * starts the task. doInBackground keeps its connection in the static urlConnection so
 * cancelDownLoad can disconnect it, and sets the field back to null when the transfer ends either
 * way. The field holds one connection, shared by all tasks.
 */
package com.tormenix.module.utils;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtil {

    private static HttpURLConnection urlConnection;
    
    public static void download(String url, String filePath, OnDownloadListener listener) {
        // The task reads its own fields, so execute passes no parameters.
        new DownloadAsyncTask(url, filePath, listener).execute();
    }

    /**
     * Does nothing once the task has finished, because doInBackground resets the field to null.
     */
    public static void cancelDownLoad(){
        try {
            if (urlConnection != null){
                urlConnection.disconnect();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static class DownloadAsyncTask extends AsyncTask<String, Integer, Boolean> {

        private String mUrl;
        private String mFilePath;
        private OnDownloadListener mListener;
        private String mFailInfo;

        DownloadAsyncTask(String url, String filePath, OnDownloadListener listener) {
            mUrl = url;
            mFilePath = filePath;
            mListener = listener;
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            String url = mUrl;
            long downloadedLength = 0;
            long contentLength = 0;
            InputStream is = null;
            OutputStream os = null;
            InputStream tempIs;

            byte[] bytes;
            int len;
            try {
                URL _url = new URL(url);

                // Wrapped for Firebase Performance Monitoring; the connect and read timeouts are 5
                // seconds each.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(_url.openConnection());
                urlConnection.setConnectTimeout(5 * 1000);
                urlConnection.setReadTimeout(5 * 1000);

                tempIs = urlConnection.getInputStream();
                //进行长度的读取记录下来
                contentLength = urlConnection.getContentLength();
                is = tempIs;
                //文件最后保存的位置
                os = new FileOutputStream(mFilePath);
                bytes = new byte[1024];
                //分段读取数据
                while ((len = is.read(bytes)) != -1) {
                    os.write(bytes, 0, len);
                    downloadedLength += len;
                    // The multiply is done in long with 100L before dividing, so downloads larger
                    // than int range do not overflow the percentage.
                    publishProgress((int) (100L * downloadedLength / contentLength));
                }
                is.close();
                os.close();
                urlConnection = null;
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                mFailInfo = e.getMessage();
                urlConnection = null;
                // Each stream is closed in its own try, so a failure closing one still closes the
                // other. The partly written file stays on disk.
                try { if (is != null) is.close(); } catch (IOException ignored) { }
                try { if (os != null) os.close(); } catch (IOException ignored) { }
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mListener != null) {
                mListener.onStart();
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            if (mListener != null) {
                if (success) {
                    mListener.onSuccess(new File(mFilePath));
                } else {
                    // The file passed here may be partial or may not exist.
                    mListener.onFail(new File(mFilePath), mFailInfo);
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (values != null && values.length > 0 && mListener != null) {
                mListener.onProgress(values[0]);
            }
        }
    }

    /**
     * 下载监听回调
     */
    public interface OnDownloadListener {

        void onStart();

        void onSuccess(File file);

        void onProgress(int progress);

        void onFail(File file, String reason);

    }

}
