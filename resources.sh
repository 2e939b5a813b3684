#!/bin/bash
# Run by the build (maven-antrun-plugin, generate-sources) with the project's dependency files,
# colon-separated. Unpacks each androidx AAR: its classes into target/classes, its res/ for Debian's
# aapt, which links them behind the app's own res/ into nickname.name.R, each library's own R
# (target/generated-sources/r) and the binary resources that Robolectric reads (target/resources.ap_).
set -e
framework_res=$2
aars=target/aar
rm -rf $aars target/generated-sources/r
mkdir -p $aars target/classes target/generated-sources/r
res=(-S src/main/res)
packages=
IFS=: read -ra files <<< "$1"
for aar in "${files[@]}"; do
    [[ $aar == *.aar ]] || continue
    dir=$aars/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd target/classes && jar xf "../../$jar")
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
# aapt v1 reads no <id name="x"/>, and knows no android:lStar (API 31): androidx.core still reads
# its slot in ColorStateListItem, so it becomes a plain attr of that name.
find $aars -path '*/res/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework_res" \
    -J target/generated-sources/r -F target/resources.ap_
