#!/bin/bash
# Links the app's and the AARs' resources with Debian's aapt2: one R for the app, every package the code imports an R from
# and every AAR's package; R2 (a copy of R) for the modules whose ButterKnife annotations need it; resources.ap_ for Robolectric.
set -e
T=target; mkdir -p $T/flat $T/generated-sources/r
L=; P=com.soldalix.job.common:com.soldalix.job.home:com.soldalix.job.login:com.soldalix.job.mine:com.soldalix.job.study:com.jess.arms:com.hyphenate.easeui
for d in $T/aar/*/; do
  n=$(basename $d)
  P="$P:$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  [ -d $d/res ] || continue
  aapt2 compile --dir $d/res -o $T/flat/$n.zip
  L="$L -R $T/flat/$n.zip"
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml -A src/main/assets --auto-add-overlay $L -R $T/flat/app.zip --java $T/generated-sources/r --extra-packages $P -o $T/resources.ap_
for m in home login mine study; do
  d=$T/generated-sources/r/com/soldalix/job/$m
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
