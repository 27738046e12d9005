/*
 * Parses the command 312 response, whose body starts with a 4-byte entry count followed by fixed
 * 10-byte entries. Each getter looks up the value for its fixed tag by a linear scan.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class TlvMapResponse extends BasePacket {
    public int tlvCount = 0;

    public TlvMapResponse() {
        _cmd = 312;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 4) {
            return false;
        }
        tlvCount = ByteCodec.readInt(buffer, headerLength);
        // For example, a count of 2 needs at least 24 body bytes.
        if (bodyLength < (tlvCount * 10) + 4) {
            return false;
        }
        return true;
    }

    // entries are 10 bytes each: a 2-byte tag followed by a 4-byte value
    private int findTlv(int tag) {
        for (int index = 0; index < tlvCount; index++) {
            if (ByteCodec.readShort(buffer, headerLength + 4 + (index * 10)) == tag) {
                return ByteCodec.readInt(buffer, headerLength + 4 + (index * 10) + 2);
            }
        }
        return 0;
    }

    public int getTlv266() {
        return findTlv(266);
    }

    public int getTlv284() {
        return findTlv(284);
    }

    public int getTlv288() {
        return findTlv(288);
    }

    public int getTlv310() {
        return findTlv(310);
    }

    public int getTlv258() {
        return findTlv(258);
    }

    public int getTlv259() {
        return findTlv(259);
    }

    public int getTlv323() {
        return findTlv(323);
    }

    public int getTlv356() {
        return findTlv(356);
    }
}
