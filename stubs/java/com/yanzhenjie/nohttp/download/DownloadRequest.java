// Stand-in for NoHttp (com.yanzhenjie.nohttp): a file download into a folder.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

public class DownloadRequest extends Request<Void> {
    private final String fileFolder;
    private final String fileName;
    private final boolean deleteOld;

    /**
     * isRange is dropped, so each download starts again from the first byte.
     */
    public DownloadRequest(String url, RequestMethod method, String fileFolder, String fileName,
                           boolean isRange, boolean isDeleteOld) {
        super(url, method);
        this.fileFolder = fileFolder;
        this.fileName = fileName;
        this.deleteOld = isDeleteOld;
    }

    public String getFileDir() { return fileFolder; }

    public String getFileName() { return fileName; }

    public boolean isDeleteOld() { return deleteOld; }
}
