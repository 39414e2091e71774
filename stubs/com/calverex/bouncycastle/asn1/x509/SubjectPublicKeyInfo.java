// Stand-in for the IoT SDK's repackaged Bouncy Castle SubjectPublicKeyInfo (com.calverex.bouncycastle.asn1.x509):
// hands the parsing on to org.bouncycastle.
package com.calverex.bouncycastle.asn1.x509;

import org.bouncycastle.asn1.ASN1BitString;

public class SubjectPublicKeyInfo {
    private final org.bouncycastle.asn1.x509.SubjectPublicKeyInfo info;

    private SubjectPublicKeyInfo(org.bouncycastle.asn1.x509.SubjectPublicKeyInfo info) {
        this.info = info;
    }

    /** Reads an X.509 SubjectPublicKeyInfo from its DER bytes. */
    public static SubjectPublicKeyInfo getInstance(Object obj) {
        return new SubjectPublicKeyInfo(org.bouncycastle.asn1.x509.SubjectPublicKeyInfo.getInstance(obj));
    }

    public ASN1BitString getPublicKeyData() {
        return info.getPublicKeyData();
    }
}
