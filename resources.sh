#!/usr/bin/env bash
# Packages the resources at R.java's ids into target/resources.ap_ and unpacks the test monitor's classes.
# $1: the android-all jar, whose framework resources @android: links against; $2: androidx.test:monitor's AAR.
set -e
cd "$(dirname "$0")"
mkdir -p target/public/values target/monitor
# A <public> declaration per field of R: its nested class is the type; a style's underscores are dots.
awk 'BEGIN { print "<resources>" }
  / class / { type = $5 }
  /=0x/ {
    split($4, field, /[=;]/)
    if (type == "style") gsub(/_/, ".", field[1])
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, field[1], field[2]
  }
  END { print "</resources>" }' src/main/java/com/allavel/ammarajewelsapp/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I "$1" -F target/resources.ap_
unzip -qo "$2" classes.jar -d target/monitor
