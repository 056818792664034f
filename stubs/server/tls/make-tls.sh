#!/usr/bin/env bash
# TLS material of the stand-in server (stubs/server), made with the JDK's keytool.
#  ca.p12          a test CA (key and certificate), made once; kept so that new names need no new trust
#  server.p12      the server's key and certificate, signed by the CA, for every name in ../hosts
#  truststore.p12  the CA certificate, the JVM's trust store in runs and tests (pom.xml argLine)
#  src/main/res/raw/pathname1.bks  the CA certificate in the BKS store the app pins (R.raw.pathname1,
#                  password as RetrofitManager.store), written with Bouncy Castle as keytool provider
# After adding a name to ../hosts, run this again: only server.p12 changes.
set -euo pipefail
cd "$(dirname "$0")"
root=$(cd ../../.. && pwd)
pw=stubserver
days=9000
if [ ! -f ca.p12 ]; then
  keytool -genkeypair -keystore ca.p12 -storetype PKCS12 -storepass $pw -alias ca -keyalg RSA -keysize 2048 \
    -dname "CN=Stand-in server test CA" -ext bc:c -validity $days
fi
keytool -exportcert -rfc -keystore ca.p12 -storepass $pw -alias ca -file ca.pem

san=$(grep -v '^\s*#' ../hosts | awk 'NF>1 {for (i = 2; i <= NF; i++) printf "dns:%s,", $i}')
san=${san%,},ip:127.0.0.1
rm -f server.p12 server.csr server.pem
keytool -genkeypair -keystore server.p12 -storetype PKCS12 -storepass $pw -alias server -keyalg RSA -keysize 2048 \
  -dname "CN=api.example" -validity $days
keytool -certreq -keystore server.p12 -storepass $pw -alias server -file server.csr
keytool -gencert -keystore ca.p12 -storepass $pw -alias ca -infile server.csr -outfile server.pem -rfc \
  -validity $days -ext "san=$san" -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth
cat ca.pem server.pem > chain.pem
keytool -importcert -noprompt -keystore server.p12 -storepass $pw -alias server -file chain.pem
rm -f server.csr server.pem chain.pem

if [ ! -f truststore.p12 ]; then
  keytool -importcert -noprompt -keystore truststore.p12 -storetype PKCS12 -storepass $pw -alias stubserver-ca -file ca.pem
fi
bks=$root/src/main/res/raw/pathname1.bks
if [ ! -f "$bks" ]; then
  bc=$(ls ~/.m2/repository/org/bouncycastle/bcprov-jdk18on/*/bcprov-jdk18on-*.jar | grep -v sources | head -n 1)
  mkdir -p "$(dirname "$bks")"
  keytool -importcert -noprompt -keystore "$bks" -storetype BKS -storepass KEYSTORE_PASSWORD -alias stubserver-ca \
    -file ca.pem -providerpath "$bc" -provider org.bouncycastle.jce.provider.BouncyCastleProvider
fi
rm -f ca.pem
