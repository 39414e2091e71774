// Stand-in for the Matter (CHIP) controller's KeypairDelegate (chip.devicecontroller): the interface an
// operational key pair holder implements; nothing in this build calls it back.
package chip.devicecontroller;

public interface KeypairDelegate {
    class KeypairException extends Exception {
        public KeypairException(String message) {
            super(message);
        }
    }

    void generatePrivateKey() throws KeypairException;

    byte[] createCertificateSigningRequest() throws KeypairException;

    byte[] getPublicKey() throws KeypairException;

    byte[] ecdsaSignMessage(byte[] message) throws KeypairException;
}
