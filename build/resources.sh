#!/usr/bin/env bash
# Run by Maven (generate-sources): builds the database from its SQL and splits it into the 14 assets
# DBAdapter reads, makes R.java and the resource package with aapt, and writes Robolectric's test config.
set -euo pipefail
FW=$1
T=$2
mkdir -p "$T/generated-sources/r" "$T/assets" "$T/db" "$T/robolectric/com/android/tools" \
  "$T/android-data/data/com.DraneNix.Enjoyer.android/databases"
cp -r src/main/assets/. "$T/assets/"
rm -f "$T/db/azeroth_pedia.db" "$T"/assets/azeroth_pedia.db.*
sqlite3 "$T/db/azeroth_pedia.db" < src/main/sql/azeroth_pedia.sql
split -n 14 -d -a 3 --numeric-suffixes=101 "$T/db/azeroth_pedia.db" "$T/assets/azeroth_pedia.db."
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
  -A "$T/assets" -I "$FW" -F "$T/resources.ap_"
cat > "$T/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.DraneNix.Enjoyer.android
PROPS
# Certificate of the tooltip server stand-in (stubs/webstub) for the https hosts the app names, and a trust store.
S="$T/stub-tls"
if [ ! -f "$S/truststore.p12" ]; then
  mkdir -p "$S"
  keytool -genkeypair -alias webstub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=battle.net -storetype PKCS12 \
    -ext SAN=dns:us.battle.net,dns:eu.battle.net,dns:kr.battle.net,dns:tw.battle.net,dns:www.battlenet.com.cn \
    -keystore "$S/server.p12" -storepass changeit -keypass changeit
  keytool -exportcert -alias webstub -keystore "$S/server.p12" -storepass changeit -file "$S/server.cer"
  keytool -importcert -noprompt -alias webstub -file "$S/server.cer" -storetype PKCS12 \
    -keystore "$S/truststore.p12" -storepass changeit
fi
# androidx.test:monitor comes as an AAR (copied by Maven): its classes.jar goes on the test class path
mkdir -p "$T/aar/monitor"
(cd "$T/aar/monitor" && jar xf ../monitor.aar classes.jar)
