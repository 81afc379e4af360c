/*
 * Mutable holder for a certificate record: a numeric id, a version and the certificate as a Base64
 * string, with plain getters and setters.
 */
package wns.data.security;

public class CertInfo {
    public long certId;

    public String base64Cert = null;

    public int version;

    public void setCertId(long certId) {
        this.certId = certId;
    }

    public long getCertId() {
        return this.certId;
    }

    public int getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        // Prints the certificate's length rather than its text, and 0 when it is null, so log
        // lines stay short.
        return "CertInfo{" +
                "id=" + certId +
                ", base64CertLen='" + (base64Cert == null ? 0 : base64Cert.length()) + '\'' +
                ", version=" + version +
                '}';
    }

    public String getBase64Cert() {
        return this.base64Cert;
    }

    public void setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
