package com.file.manager.listener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;

/**
 * One file of a transfer, and the header that goes before its bytes: its name and size, and, for
 * the batch, the number of files (percent), the sender's nickname (mime type) and the total size
 * text (peer name).
 */
public class FileTransferInfo implements Serializable {
    private final String filePath;
    private final String fileName;
    private final long fileSize;
    private String peerName;
    private String mimeType;
    private int percent;

    public FileTransferInfo(File file) {
        this(file.getPath(), file.getName(), file.length());
    }

    private FileTransferInfo(String filePath, String fileName, long fileSize) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void writeHeader(DataOutputStream out) throws IOException {
        out.writeUTF(fileName);
        out.writeLong(fileSize);
        out.writeInt(percent);
        out.writeUTF(mimeType == null ? "" : mimeType);
        out.writeUTF(peerName == null ? "" : peerName);
    }

    /**
     * Reads a header; the file it describes is to be written into the folder given.
     */
    public static FileTransferInfo readHeader(DataInputStream in, File folder) throws IOException {
        String name = in.readUTF();
        FileTransferInfo info = new FileTransferInfo(new File(folder, name).getPath(), name, in.readLong());
        info.percent = in.readInt();
        info.mimeType = in.readUTF();
        info.peerName = in.readUTF();
        return info;
    }
}
