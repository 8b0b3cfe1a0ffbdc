/*
 * Sends a local file to a URL as a one-part multipart/form-data POST and returns the server's
 * reply. The reply lines are joined into one string, or the method returns null if any exception
 * is thrown. The static context field is overwritten on each call.
 */
package com.jalmeto.mersal.Widget;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebManager {
    private static Context con;

    /**
     * The path serves three purposes: it opens the file, it is the filename in the part header,
     * and it is the value of a request header named by InParamName.
     */
    public static String uploadFile(String sourceFileUri, final String InReqestUrl, final String InParamName, Context context) {
        con = context;
        String fileName = sourceFileUri;
        Log.e("path : ", sourceFileUri);
        String response = null;
        String requestUrl = InReqestUrl;
        String paramName = InParamName;
        String twoHyphens = "--";
        // The boundary appears in the Content-Type header and in both delimiter lines: "--" plus
        // boundary opens the part, and a trailing "--" closes the body.
        String boundary = "********";
        String crlf = "\r\n";


        File sourceFile = new File(sourceFileUri);

        try {
            FileInputStream inFileStream = new FileInputStream(sourceFile);
            URL url = new URL(requestUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data;" +
                    "boundary=" + boundary);
            connection.setRequestProperty(paramName, fileName);

            DataOutputStream request = new DataOutputStream(
                    connection.getOutputStream());

            // Caps each chunk at 1,048,576 bytes so a large file is never held in memory at once.
            int maxBufferSize = 1024 * 1024;
            int bytesAvailable;
            int bufferSize;
            byte[] buffer;

            request.writeBytes(twoHyphens + boundary + crlf);
            request.writeBytes("Content-Disposition: form-data; name=\"photo\";filename=\""
                    + fileName + "\"" + crlf);
            request.writeBytes(crlf);

            // The buffer is sized from the first available() result. For example, a 1.5 MB file
            // gives a first chunk of 1,048,576 bytes, and the remaining 524,288 bytes are read
            // into the same buffer on the next pass.
            bytesAvailable = inFileStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];
            // read file and write it into form...
            int bytesRead = inFileStream.read(buffer, 0, bufferSize);
            // The loop stops when read returns 0 or -1.
            while (bytesRead > 0) {
                request.write(buffer, 0, bufferSize);
                bytesAvailable = inFileStream.available();
                bufferSize = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = inFileStream.read(buffer, 0, bufferSize);
            }

            // The closing delimiter must be written before getInputStream, which completes the
            // request and waits for the reply.
            request.writeBytes(crlf);
            request.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

            // An HTTP error status makes getInputStream throw IOException, so the method returns
            // null.
            InputStreamReader inputStreamReader = new InputStreamReader(connection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();

            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }


            inFileStream.close();
            request.flush();
            request.close();
            response = stringBuilder.toString();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
        }


        return response;

    }

}
