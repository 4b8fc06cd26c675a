// Runs inside Maven (gmavenplus-plugin:execute, phase generate-sources). Bound: project, session, log.
// 1. unpacks every <type>aar</type> dependency into target/aar/<g>-<a>-<v>/
// 2. makes its library resources linkable by aapt v1 against Debian's API-29 framework-res.apk
// 3. runs aapt: res/ of app + all AARs -> target/resources.ap_ (binary resources for Robolectric), R.java, R.txt
// 4. writes R classes for every AAR package (fields from the AAR's R.txt, values from the linked app)
// 5. puts each AAR's classes.jar (and libs/*.jar) on the compile/test class path
// 6. writes com/android/tools/test_config.properties for Robolectric
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def props = project.properties
def target = new File(project.build.directory)
def aapt = props['android.aapt'] ?: 'aapt'
def frameworkRes = new File(props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk')
def frameworkApi = (props['android.frameworkApi'] ?: '29') as int
def manifest = new File(project.basedir, props['android.manifest'] ?: 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, props['android.res'] ?: 'src/main/res')
def assets = new File(project.basedir, props['android.assets'] ?: 'src/main/assets')
def appPkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/)[0][1]
if (!frameworkRes.isFile()) throw new IllegalStateException("missing ${frameworkRes}: apt-get install android-framework-res")

def run = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    int rc = p.waitFor()
    if (rc != 0) { log.error(out); throw new IllegalStateException("failed (${rc}): ${cmd.take(3).join(' ')} ...") }
    out
}
def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.isDirectory()) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
        }
    }
}

// --- framework attributes known to aapt (API 29) -----------------------------------------------
def fwAttrs = new HashSet<String>()
def fwRes = new HashSet<String>()
run([aapt, 'dump', 'resources', frameworkRes.path]).eachLine { l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:(\w+)\/(\w+)/
    if (m.find()) { fwRes << "${m.group(1)}/${m.group(2)}".toString(); if (m.group(1) == 'attr') fwAttrs << m.group(2) }
}

// --- unpack AARs ------------------------------------------------------------------------------
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.language = 'java'
def aarRoot = new File(target, 'aar')
def libs = []
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.isDirectory()) {
            // drop qualifier folders newer than the framework aapt links against (values-v31, color-v31 ...)
            res.eachDir { d -> def m = d.name =~ /-v(\d+)$/; if (m.find() && (m.group(1) as int) > frameworkApi) d.deleteDir() }
            stamp.text = ''
        }
        stamp.text = 'ok'
    }
    def mf = new File(dir, 'AndroidManifest.xml')
    def pkg = mf.exists() ? ((mf.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    def res = new File(dir, 'res')
    libs << [artifact: a, dir: dir, pkg: pkg, res: (res.isDirectory() && res.list().length > 0) ? res : null]
    def jars = [new File(dir, 'classes.jar')]
    def libsDir = new File(dir, 'libs')
    if (libsDir.isDirectory()) jars.addAll(libsDir.listFiles().findAll { it.name.endsWith('.jar') }.sort())
    jars.findAll { it.isFile() }.eachWithIndex { j, i ->
        def scope = a.scope in ['test'] ? 'test' : (a.scope == 'provided' ? 'provided' : 'compile')
        def na = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, scope, 'jar', i == 0 ? 'aar-classes' : "aar-lib${i}", handler)
        na.file = j
        na.resolved = true
        extraJars << na
    }
}

// --- make library resources linkable with aapt v1 + API-29 framework ----------------------------
def compatAttrs = new TreeSet<String>()
def compatIds = new TreeSet<String>()
def unknownAttr = { String n -> !fwAttrs.contains(n) }
libs.findAll { it.res }.each { lib ->
    def patched = new File(lib.dir, '.patched')
    if (patched.exists()) { patched.eachLine { def (k, v) = it.split(' '); (k == 'attr' ? compatAttrs : compatIds) << v }; return }
    def mine = new TreeSet<String>()
    def ids = new TreeSet<String>()
    // aapt2-only <macro> (material >= 1.6): inline @macro/x references, drop the definitions
    def macros = [:]
    lib.res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
    def expand
    expand = { String v, int depth -> depth > 10 ? v : v.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? expand(macros[n], depth + 1) : all } }
    lib.res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.getText('UTF-8'); def o = s
        // aapt v1 wants an id declared before an @id/x reference (aapt2 does not): declare all of them
        (s =~ /@\+?id\/([\w.]+)/).each { all, n -> ids << n }
        if (macros) {
            s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*/, '')
            s = expand(s, 0)
        }
        // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        // aapt v1: a fraction dimen must be written as <item type="dimen">30%</item>
        s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
        // <attr name="android:lStar"/> in declare-styleable -> local attr android_lStar (keeps R.styleable.X_android_lStar)
        // (also: aapt v1 rejects a format= on a framework attr: "Attribute android:X has already been defined")
        s = s.replaceAll(/<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"(?:\s+format="[^"]*")?\s*\/>/) { all, n -> if (unknownAttr(n)) { mine << n; "<attr name=\"android_${n}\"/>" } else "<attr name=\"android:${n}\"/>" }
        // <item name="android:newAttr">..</item> in styles -> removed
        s = s.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, n -> unknownAttr(n) ? '' : all }
        // android:newAttr="..." XML attributes in layouts/drawables/colors -> removed
        s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> (f.parentFile.name.startsWith('values') || !unknownAttr(n)) ? all : '' }
        // ?android:attr/newAttr and @android:type/newRes references -> dropped value
        s = s.replaceAll(/<item\s+name="([^"]+)"\s*>\s*[?@]android:(?:attr\/)?(\w+)\/?(\w*)\s*<\/item>/) { all, name, t, n ->
            def key = n ? "${t}/${n}" : "attr/${t}"
            fwRes.contains(key.toString()) ? all : '' }
        if (s != o) f.write(s, 'UTF-8')
    }
    patched.text = (mine.collect { "attr ${it}" } + ids.collect { "id ${it}" }).join('\n')
    compatAttrs.addAll(mine)
    compatIds.addAll(ids)
}
def compatRes = new File(target, 'aapt-compat/res/values')
compatRes.mkdirs()
new File(compatRes, 'compat_attrs.xml').write('<resources>\n' + compatAttrs.collect {
    "  <attr name=\"android_${it}\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" }.join('\n') + '\n' +
    compatIds.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')

// --- aapt --------------------------------------------------------------------------------------
def genDir = new File(target, 'generated-sources/aapt'); genDir.deleteDir(); genDir.mkdirs()
def symDir = new File(target, 'aapt'); symDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes.path, '-F', apk.path, '-J', genDir.path,
           '--output-text-symbols', symDir.path]
if (props['android.extraPackages']) cmd += ['--extra-packages', props['android.extraPackages']]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libs.findAll { it.res }.each { cmd += ['-S', it.res.path] }
cmd += ['-S', compatRes.parentFile.path]
if (assets.isDirectory()) cmd += ['-A', assets.path]
log.info("aapt: linking app + ${libs.count { it.res }} library res folders")
def t0 = System.currentTimeMillis()
def out = run(cmd)
out.eachLine { if (it.contains('rror')) log.warn(it) }
log.info("aapt done in ${System.currentTimeMillis() - t0} ms")

// --- R classes for library packages --------------------------------------------------------------
def appSyms = [:]   // "type name" -> value string
new File(symDir, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4); if (p.length == 4) appSyms["${p[1]} ${p[2]}".toString()] = p
}
def pkgs = new LinkedHashMap<String, Set<String>>()
libs.each { lib ->
    if (!lib.pkg || lib.pkg == appPkg) return
    def rtxt = new File(lib.dir, 'R.txt')
    def set = pkgs.computeIfAbsent(lib.pkg) { new TreeSet<String>() }
    if (rtxt.exists()) rtxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) set << "${p[1]} ${p[2]}".toString() }
}
int missing = 0
pkgs.each { pkg, keys ->
    def byType = new TreeMap<String, List<String>>()
    keys.each { k ->
        def (type, name) = k.split(' ')
        def sym = appSyms[k]
        def line
        if (sym) line = sym[0] == 'int[]' ? "public static final int[] ${name} = ${sym[3]};" : "public static final int ${name} = ${sym[3]};"
        else { missing++; line = (type == 'styleable' && !name.contains('_')) ? "public static final int[] ${name} = {};" : "public static final int ${name} = 0;" }
        byType.computeIfAbsent(type) { [] } << line
    }
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n  private R() {}\n")
    byType.each { type, lines -> sb << "  public static final class ${type} {\n    private ${type}() {}\n"; lines.each { sb << '    ' << it << '\n' }; sb << '  }\n' }
    sb << '}\n'
    def f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.write(sb.toString(), 'UTF-8')
}
if (missing) log.info("aapt: ${missing} library R symbols not in the linked table (set to 0)")
project.addCompileSourceRoot(genDir.path)

// --- class path --------------------------------------------------------------------------------
// Maven re-filters project.artifacts from its resolved set before every mojo (MavenProject.setArtifactFilter),
// so the jars go into that resolved set, not into getArtifacts().
def resolvedField = org.apache.maven.project.MavenProject.getDeclaredField('resolvedArtifacts')
resolvedField.accessible = true
def resolved = new LinkedHashSet(resolvedField.get(project) ?: project.artifacts)
resolved.addAll(extraJars)
project.setResolvedArtifacts(resolved)
log.info("aar: ${libs.size()} AARs, ${extraJars.size()} jars added to the class path, ${pkgs.size()} R packages")

// --- Robolectric: binary resources from the linked apk ---------------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPkg}\n"
