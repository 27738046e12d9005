package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 单字段 BLOB 响应包。
 * CMD = 377 (0x0179)。
 * body 格式: [2B 长度][BLOB 数据]
 */
public class BlobResponse extends BasePacket {

    /** BLOB 数据长度 */
    public int blobLength = 0;

    public BlobResponse() {
        this._cmd = 377;
    }

    @Override
    public Boolean isValid() {
        // The 2-byte length prefix must be present before it is read.
        if (bodyLength < 2) {
            return false;
        }
        int len = ByteCodec.readShort(buffer, headerLength);
        // A declared length longer than the rest of the body is rejected, and blobLength keeps its
        // previous value.
        if (bodyLength < 2 + len) {
            return false;
        }
        blobLength = len;
        return true;
    }

    /**
     * 获取 BLOB 数据
     */
    public byte[] getBlob() {
        // Before a successful isValid(), blobLength is 0 and an empty array is returned.
        byte[] result = new byte[blobLength];
        System.arraycopy(buffer, headerLength + 2, result, 0, blobLength);
        return result;
    }
}
