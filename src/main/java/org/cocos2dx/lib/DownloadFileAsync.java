/*
 * Downloads a list of zip archives in the background, extracts each into the rw folder under the
 * given writable path, and reports to the native side whether all of them succeeded. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground fetches each URL in turn to a
 * temporary zip, checks its size, unpacks it and deletes it. onProgressUpdate turns the published
 * triples into either the dialog message or its bar. The first failure stops the loop and returns
 * false; onPostExecute dismisses the dialog and calls nativeJavaResult(1, 1) or (1, 0).
 */
package org.cocos2dx.lib;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadFileAsync extends AsyncTask<String[], Integer, Boolean>
{
    private Context mContext;
    private ProgressDialog mDlg;
    @SuppressWarnings("unused")
	private Cocos2dxActivity mActivity;
    private String writablepath;

    public DownloadFileAsync(Context context, String epath) {
        mContext = context;
        writablepath = epath;
    }

    @Override
    protected void onPreExecute() {
        mDlg = new ProgressDialog(mContext);
        mDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mDlg.setMessage("게임데이터 다운로드");
        mDlg.setCancelable(false);
        mDlg.show();
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String[]... params) {
        // Only the first array of params is used; each entry is one URL, handled in order.
        int count = params[0].length;
        byte[] data = new byte[1024*4];
        byte[] buffer = new byte[1024*4];

        HttpURLConnection conexion = null;
        for (int i = 0; i < count; i++) {
			// One temporary file per index, e.g. temp0.zip for the first URL, directly under
			// writablepath.
			String zipFilePath = writablepath + File.separator + "temp" + i + ".zip";
			InputStream input = null;
	        OutputStream output = null;
	        try	{
	        	Thread.sleep(100);
	            URL url = new URL(params[0][i]);
	            conexion = (HttpURLConnection)url.openConnection();
	            conexion.setDoInput(true);
	            conexion.setDoOutput(false);
	            conexion.setUseCaches(false);
	            // Value from the header; it is -1 when unknown, which later fails the size check.
	            int lenghtOfFile = conexion.getContentLength();
	            Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
	            // Kind 0 carries position and count, shown as (1/3) for the first of three URLs.
	            publishProgress(0, i + 1, count);
	            // download the file
	            input = new BufferedInputStream(conexion.getInputStream());
	            output = new FileOutputStream(zipFilePath);
	            int total = 0;
	            int readLen = -1;

	            while ((readLen = input.read(data)) != -1) {
	                total += readLen;
	                // publishing the progress....
	                publishProgress(1, (int) (total*100L/lenghtOfFile), 0);
	                output.write(data, 0, readLen);
	            }

		            try {
		            	output.flush();
		            	output.close();
		            } catch (Exception e) {}
		            try {
		            	input.close();
		            } catch (Exception e) {}
		            conexion.disconnect();
		            // Cleared so the outer finally does not disconnect again.
		            conexion = null;
		            // A short download or one of unknown length discards the zip and fails the
		            // whole task.
		            if (lenghtOfFile != total) {
		            	try {
		            		new File(zipFilePath).delete();
		            	}
		            	catch(Exception e) {}
		            	return false;
		            }
		            
		            //ZIP 푸는 부분
		            ZipInputStream zis = null;
		            InputStream fis = null;
		            try {
		                String filename;
		                Thread.sleep(50);
		            	fis = new FileInputStream(zipFilePath);
		            	zis = new ZipInputStream(fis);
		            	ZipEntry ze;
		            	// Canonical form of the target folder with a trailing separator, used as
		            	// the prefix every extracted file must keep.
		            	String rwPath = new File(writablepath + File.separator + "rw").getCanonicalPath() + File.separator;

		            	while ((ze = zis.getNextEntry()) != null) {
		            		filename = ze.getName();
		            		Thread.sleep(7);
		            		File newfile = new File(writablepath + File.separator + "rw" + File.separator + filename);
		            		// skip entries that would be written outside the target directory
		            		if (!newfile.getCanonicalPath().startsWith(rwPath)) {
		            			continue;
		            		}
		            		// A folder entry makes its folder; it has no data to write.
		            		if (ze.isDirectory()) {
		            			newfile.mkdirs();
		            			continue;
		            		}
		            		// Need to create directories if not exists, or
		            		// it will generate an Exception...
		            		newfile.getParentFile().mkdirs();
		            		FileOutputStream fout = new FileOutputStream(newfile);

		            		// Copies the current entry until the stream reports the end of that
		            		// entry.
		            		try {
		            			while ((readLen = zis.read(buffer)) > 0) {
		            				fout.write(buffer, 0, readLen);
		            			}
		            		} finally {
		            			fout.close();
		            		}
		            	}

		            } catch(Exception ie) {
		                ie.printStackTrace();
		                return false;
		            } finally {
		                if(zis!=null) {
		                 	try {
		                 		zis.closeEntry();
		                 		zis.close();
		                 		if (fis != null) {
		                    		fis.close();
		                    	}
		                 	} catch (IOException e) {
		                 		e.printStackTrace();
		                 	}
		                }
		            	try {
		            		// The temporary zip is removed whether extraction succeeded or failed.
		            		new File(zipFilePath).delete();
		            	}
		            	catch(Exception e) {}
		            }
	            
	        	 }	catch (Exception e)	{
	        		 e.printStackTrace();
	        		 return false;
	             } finally {
	            	 // The streams may already be closed above; second closes are caught and
	            	 // ignored.
	            	 if (output != null) {
	            		 try {
	            			 output.flush();
	            			 output.close();
	            		 } catch (Exception e) {
	            		 }
	            	 }
	            	 if (input != null) {
	            		 try {
	            			 input.close();
	            		 } catch (Exception e) {
	            		 }
	            	 }
	             	if (conexion != null) {
	             		conexion.disconnect();
	             	}
	             }
        	
		}
        return true;
    }

    @Override
    protected void onProgressUpdate(Integer... prog) {
    	// The first value selects the update kind: 0 rewrites the message, and anything else sets
    	// the bar.
    	if (prog[0] == 0) {
    		mDlg.setMessage("게임데이터 다운로드 (" + prog[1] + "/" + prog[2] + ")");
    	} else {
    		mDlg.setProgress(prog[1]);
    	}
    }

    @Override
    protected void onPostExecute(Boolean result) {
    	mDlg.dismiss();
    	if (result) {
    		// The first argument is 1 in both cases; the second is 1 on success and 0 on failure.
    		Cocos2dxHelper.nativeJavaResult(1, 1);
    	} else {
    		Cocos2dxHelper.nativeJavaResult(1, 0);
    	}
    }
}
