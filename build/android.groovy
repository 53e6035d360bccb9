// Android app support for a plain Maven build; gmavenplus-plugin runs it in generate-sources.
//
//  1. Resolves the AARs named in the pom properties android.aars (compile) and android.testAars
//     (test), one group:artifact:version a line, with their whole closure, the way Gradle would:
//     the highest version asked for wins, [x] ranges count as x, POMs that name AAR dependencies
//     without <type>aar</type> are fine, Gradle module metadata picks the Android/JVM variant of
//     Kotlin-multiplatform modules, same-group <dependencyManagement> of Gradle-published POMs acts
//     as version constraints, and a version the repository does not serve is bumped to the next
//     one it does. Everything is downloaded through Maven's own resolver.
//  2. Unpacks every AAR; its classes.jar (+ libs/*.jar) and the closure's plain jars go on the
//     compile (or test) class path. AARs that Maven resolved itself (androidx.test:monitor, from
//     Robolectric) get their classes.jar added in their own scope.
//  3. Framework resources for aapt2: AndroidManifest.xml + resources.arsc of the android-all jar,
//     the table rewritten into the layout Debian's aapt2 (Android 10) can read.
//  4. Merges the AARs' manifests into the app's (components, permissions, meta-data).
//  5. aapt2 compile (library <macro>s expanded first) + link: resources.ap_, R.java for the app,
//     R.java for each library package (its R.txt symbols, the app's ids).
//  6. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
import groovy.transform.CompileStatic
import groovy.transform.Field
import groovy.xml.XmlNodePrinter
import groovy.xml.XmlParser
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.resolution.VersionRangeRequest

@Field RepositorySystem repoSystem = session.container.lookup(RepositorySystem)
@Field def rs = session.repositorySession
@Field def repos = project.remoteProjectRepositories
@Field Map<String, File> pomCache = [:]
@Field Map<String, List<String>> availCache = [:]
@Field Map<String, String> pickCache = [:]
@Field Map<String, List<Map>> depCache = [:]
@Field Map<String, List<Map>> consCache = [:]
@Field Map<String, Map> gmmCache = [:]

long t0 = System.currentTimeMillis()
def P = new Properties(); P.putAll(project.properties); P.putAll(session.userProperties)   // -Dx=y wins
File outDir = new File(project.build.directory, 'android'); outDir.mkdirs()
String aapt2 = P['android.aapt2'] ?: '/usr/lib/android-sdk/build-tools/debian/aapt2'
String namespace = P['android.namespace'] ?: { throw new IllegalStateException('set android.namespace') }()
String minSdk = P['android.minSdk'] ?: '21'
String targetSdk = P['android.targetSdk'] ?: '35'
File manifestSrc = new File(project.basedir, P['android.manifest'] ?: 'src/main/AndroidManifest.xml')
File resSrc = new File(project.basedir, P['android.res'] ?: 'src/main/res')
File assetsSrc = new File(project.basedir, P['android.assets'] ?: 'src/main/assets')
boolean mergeManifests = (P['android.mergeManifests'] ?: 'true') == 'true'

// ================================================================ resolution helpers
static boolean unstable(String v) { v =~ /(?i)(alpha|beta|rc|dev|snapshot|-m\d)/ }
static int vcmp(String a, String b) { new ComparableVersion(a).compareTo(new ComparableVersion(b)) }
static String rangeToVersion(String v) {
    if (!v) return v
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
        return parts[0] ?: parts[-1]
    }
    v
}

File resolveFile(String g, String a, String ext, String v, String classifier = '') {
    try { repoSystem.resolveArtifact(rs, new ArtifactRequest(new AArtifact(g, a, classifier, ext, v), repos, null)).artifact.file }
    catch (ArtifactResolutionException ignored) { null }
}

File pomFile(String g, String a, String v) {
    String k = "$g:$a:$v"
    if (!pomCache.containsKey(k)) pomCache[k] = resolveFile(g, a, 'pom', v)
    pomCache[k]
}

List<String> available(String g, String a) {
    availCache.computeIfAbsent("$g:$a".toString()) {
        repoSystem.resolveVersionRange(rs, new VersionRangeRequest(new AArtifact(g, a, '', 'pom', '[0,)'), repos, null)).versions*.toString()
    }
}

/** the version to use when `want` is asked for: itself if served, else the next higher stable one served */
String pick(String g, String a, String want) {
    String k = "$g:$a:$want"
    if (pickCache.containsKey(k)) return pickCache[k]
    String v = want
    if (!pomFile(g, a, want)) {
        def vs = available(g, a).findAll { !unstable(it) }
        def up = vs.findAll { vcmp(it, want) > 0 }.sort { x, y -> vcmp(x, y) }
        v = up ? up[0] : (vs ? vs.max { x, y -> vcmp(x, y) } : null)
        log.warn("android: $g:$a:$want is not served; using ${v ?: 'NOTHING'}")
    }
    pickCache[k] = v
    v
}

/** Gradle module metadata (.module): for a Kotlin-multiplatform module, the Android variant (else the
 *  JVM one), as Gradle would take it: its available-at target, or its own dependencies and files.
 *  null when there is no .module or it has no platform variants: then the POM tells. */
Map gmm(String g, String a, String v) {
    String k = "$g:$a:$v"
    if (gmmCache.containsKey(k)) return gmmCache[k]
    Map r = null
    File mf = resolveFile(g, a, 'module', v)
    if (mf) {
        def variants = new groovy.json.JsonSlurper().parse(mf).variants ?: []
        def plat = { it.attributes?.get('org.jetbrains.kotlin.platform.type') }
        def runtime = { it.attributes?.get('org.gradle.usage') == 'java-runtime' }
        def pickV = { String type ->
            def of = variants.findAll { plat(it) == type }
            of.find { runtime(it) && !(it.name =~ /(?i)sources|debug/) } ?: of.find { runtime(it) } ?: (of ? of[0] : null)
        }
        def va = pickV('androidJvm') ?: pickV('jvm')
        if (va) {
            def at = va['available-at']
            def gav = { d -> [g: d.group, a: d.module, v: d.version?.strictly ?: d.version?.requires ?: d.version?.prefers] }
            r = at ? [deps: [[g: at.group, a: at.module, v: at.version]], cons: [], files: []]
                   : [deps : (va.dependencies ?: []).collect(gav).findAll { it.v },
                      cons : (va.dependencyConstraints ?: []).collect(gav).findAll { it.v },
                      files: (va.files ?: [])*.name]
        }
    }
    gmmCache[k] = r
    r
}

List<Map> deps(String g, String a, String v) {
    depCache.computeIfAbsent("$g:$a:$v".toString()) {
        Map m = gmm(g, a, v)
        if (m) { consCache["$g:$a:$v".toString()] = m.cons; return m.deps }
        def res = repoSystem.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new AArtifact(g, a, '', 'pom', v), repos, null))
        // Gradle writes its version constraints into <dependencyManagement>: honour those of the
        // library's own group (AndroidX aligns e.g. collection and collection-ktx that way)
        consCache["$g:$a:$v".toString()] = res.managedDependencies.findAll { it.artifact.groupId == g }.collect {
            [g: it.artifact.groupId, a: it.artifact.artifactId, v: rangeToVersion(it.artifact.version)]
        }
        res.dependencies.findAll { !it.optional && (it.scope ?: 'compile') in ['compile', 'runtime'] }.collect {
            [g: it.artifact.groupId, a: it.artifact.artifactId, v: rangeToVersion(it.artifact.version)]
        }
    }
}
List<Map> constraints(String g, String a, String v) { deps(g, a, v); consCache["$g:$a:$v".toString()] ?: [] }

String packaging(String g, String a, String v) {
    def m = (pomFile(g, a, v)?.text ?: '') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/
    m.find() ? m.group(1) : 'jar'
}

/** Android 14+ framework tables use sparse / offset16 type chunks and compact entries, which Debian's
 *  aapt2 (Android 10) misreads (it crashes looking names up). Rewrite them the classic way: dense
 *  uint32 entry offsets, full entries, no staged-alias chunk. */
@CompileStatic
static byte[] classicArsc(byte[] inBytes) {
    ByteBuffer src = ByteBuffer.wrap(inBytes).order(ByteOrder.LITTLE_ENDIAN)
    ByteArrayOutputStream out = new ByteArrayOutputStream(inBytes.length * 3)
    copyChunks(inBytes, src, 0, inBytes.length, out, new HashMap<Integer, Integer>())
    out.toByteArray()
}

@CompileStatic
static void copyChunks(byte[] inBytes, ByteBuffer src, int off, int end, ByteArrayOutputStream dst, Map<Integer, Integer> specCount) {
    while (off < end) {
        int type = src.getShort(off) & 0xffff, hs = src.getShort(off + 2) & 0xffff, size = src.getInt(off + 4)
        if (type == 0x0002 || type == 0x0200) {              // table / package: rewrite children, fix size
            ByteArrayOutputStream kids = new ByteArrayOutputStream()
            copyChunks(inBytes, src, off + hs, off + size, kids, specCount)
            byte[] head = Arrays.copyOfRange(inBytes, off, off + hs)
            ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN).putInt(4, hs + kids.size())
            dst.write(head); kids.writeTo(dst)
        } else if (type == 0x0202) {                          // type spec: remember entry count per type id
            specCount.put(src.get(off + 8) & 0xff, src.getInt(off + 12))
            dst.write(inBytes, off, size)
        } else if (type == 0x0201) {                          // type: densify offsets, expand compact entries
            int id = src.get(off + 8) & 0xff, flags = src.get(off + 9) & 0xff
            int count = src.getInt(off + 12), entriesStart = src.getInt(off + 16)
            int n = (flags & 0x01) != 0 ? specCount.get(id) : count
            int[] offs = new int[n]; Arrays.fill(offs, -1)
            for (int i = 0; i < count; i++) {
                if ((flags & 0x01) != 0) { int p = off + hs + 4 * i; offs[src.getShort(p) & 0xffff] = (src.getShort(p + 2) & 0xffff) * 4 }
                else if ((flags & 0x02) != 0) { int v = src.getShort(off + hs + 2 * i) & 0xffff; offs[i] = v == 0xffff ? -1 : v * 4 }
                else offs[i] = src.getInt(off + hs + 4 * i)
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream()
            Map<Integer, Integer> moved = new HashMap<>()
            int[] newOffs = new int[n]
            for (int i = 0; i < n; i++) {
                if (offs[i] == -1) { newOffs[i] = -1; continue }
                Integer seen = moved.get(offs[i])
                if (seen != null) { newOffs[i] = seen; continue }
                int e = off + entriesStart + offs[i]
                int eflags = src.getShort(e + 2) & 0xffff
                newOffs[i] = data.size(); moved.put(offs[i], data.size())
                if ((eflags & 0x0008) != 0) {                   // compact: key16, flags (dataType in high byte), data32
                    ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                    b.putShort((short) 8).putShort((short) (eflags & 0x00f6)).putInt(src.getShort(e) & 0xffff)
                    b.putShort((short) 8).put((byte) 0).put((byte) (eflags >> 8)).putInt(src.getInt(e + 4))
                    data.write(b.array())
                } else if ((eflags & 0x0001) != 0) {            // map entry: header + count * ResTable_map
                    int esz = src.getShort(e) & 0xffff, cnt = src.getInt(e + 12)
                    data.write(inBytes, e, esz + 12 * cnt)
                } else {                                        // plain entry + Res_value
                    int esz = src.getShort(e) & 0xffff, vsz = src.getShort(e + esz) & 0xffff
                    data.write(inBytes, e, esz + vsz)
                }
            }
            int newStart = hs + 4 * n
            ByteBuffer hdr = ByteBuffer.wrap(Arrays.copyOfRange(inBytes, off, off + hs)).order(ByteOrder.LITTLE_ENDIAN)
            hdr.put(9, (byte) (flags & ~0x03)).putInt(12, n).putInt(16, newStart).putInt(4, newStart + data.size())
            dst.write(hdr.array())
            ByteBuffer ob = ByteBuffer.allocate(4 * n).order(ByteOrder.LITTLE_ENDIAN)
            for (int o : newOffs) ob.putInt(o)
            dst.write(ob.array()); data.writeTo(dst)
        } else if (type != 0x0206) {                          // 0x0206 staged aliases: unknown to Android 10
            dst.write(inBytes, off, size)
        }
        off += size
    }
}

// ================================================================ 1. resolve the AAR closure
def parseRoots = { String text -> (text ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }.collect {
    def p = it.split(':'); [g: p[0], a: p[1], v: p[2], ga: "${p[0]}:${p[1]}".toString()] } }
def roots = parseRoots(P['android.aars'])
def testRoots = parseRoots(P['android.testAars'])
def mavenArts = new LinkedHashSet(project.artifacts)             // what Maven resolved itself (all scopes)
def mavenByGa = mavenArts.collectEntries { ["$it.groupId:$it.artifactId".toString(), it] }
def isMavenMain = { String ga -> def m = mavenByGa[ga]; m && m.scope != 'test' }

Map<String, String> sel = [:]           // group:artifact -> chosen version
Map<String, String> cons = [:]          // version constraints (upgrade only, for modules in the graph)
List<String> queue = []
def consider
consider = { String g, String a, String want ->
    String ga = "$g:$a"
    if (mavenByGa[ga]?.type == 'aar') return   // an AAR Maven resolved itself (androidx.test:monitor): handled below
    if (isMavenMain(ga)) {              // Maven already has it on the class path: its version stays
        def m = mavenByGa[ga]
        if (want && vcmp(want, m.version) > 0) log.info("android: $ga $want wanted by an AAR, Maven chose ${m.version}")
        return
    }
    if (want && cons[ga] && vcmp(cons[ga], want) > 0) want = cons[ga]
    String v = pick(g, a, want)
    if (v == null) throw new IllegalStateException("android: no version of $ga is served")
    if (!sel[ga] || vcmp(v, sel[ga]) > 0) { sel[ga] = v; queue << ga }
}
(roots + testRoots).each { consider(it.g, it.a, it.v) }
while (queue) {
    String ga = queue.remove(0)
    def (g, a) = ga.split(':')
    deps(g, a, sel[ga]).each { consider(it.g, it.a, it.v) }
    constraints(g, a, sel[ga]).each { c ->
        String cga = "$c.g:$c.a"
        if (!cons[cga] || vcmp(c.v, cons[cga]) > 0) cons[cga] = c.v
        if (sel[cga] && vcmp(c.v, sel[cga]) > 0) consider(c.g, c.a, c.v)
    }
}
// what is reachable with the chosen versions, and the edges for ordering
Map<String, List<String>> edges = [:]
def reachable = { List rootList ->
    Set<String> seen = new LinkedHashSet()
    List<String> work = rootList.collect { it.ga }.findAll { sel[it] }
    while (work) {
        String ga = work.remove(0)
        if (!seen.add(ga)) continue
        def (g, a) = ga.split(':')
        edges[ga] = deps(g, a, sel[ga]).collect { "$it.g:$it.a".toString() }.findAll { sel[it] }
        work.addAll(edges[ga])
    }
    seen
}
Set<String> mainSet = reachable(roots)
Set<String> allSet = reachable(roots + testRoots)
// dependents before their dependencies (resource overlay priority), roots in declared order
List<String> order = []
Set<String> visited = new HashSet()
def visit
visit = { String ga -> if (visited.add(ga)) { edges[ga].each { visit(it) }; order << ga } }
(roots + testRoots).each { visit(it.ga) }
order = order.reverse().findAll { it in allSet }

// ================================================================ 2. fetch, unpack, class path
def handler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')
List<String> cpLog = []
def addJar = { String g, String a, String v, String classifier, String scope, File f ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = f; art.resolved = true
    mavenArts << art
    cpLog << "$scope $g:$a:$v${classifier ? ':' + classifier : ''} $f".toString()
}
def unpackAar = { String g, String a, String v, File aar ->
    File dir = new File(outDir, "aars/$g/$a-$v")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { ZipEntry e ->
                File t = new File(dir, e.name)
                if (!t.canonicalPath.startsWith(dir.canonicalPath)) return
                if (e.directory) { t.mkdirs(); return }
                t.parentFile.mkdirs()
                t.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
        stamp.text = 'ok'
    }
    dir
}
def manifestPackage = { File dir ->
    File m = new File(dir, 'AndroidManifest.xml')
    if (!m.exists()) return null
    def mm = m.text =~ /package\s*=\s*"([^"]+)"/
    mm.find() ? mm.group(1) : null
}

List<Map> libs = []           // unpacked AARs, dependents first: their res, manifests and R classes
order.each { ga ->
    def (g, a) = ga.split(':'); String v = sel[ga]
    String scope = ga in mainSet ? 'compile' : 'test'
    if (scope == 'test' && mavenByGa[ga]) return       // Maven has it for the tests already
    String pk = packaging(g, a, v)
    Map m = gmm(g, a, v)
    if (m && !m.files) return                          // multiplatform root: its variant lives elsewhere
    if (!m && deps(g, a, v).any { it.g == g && it.a in ["$a-android".toString(), "$a-jvm".toString()] }) return
    if (!m && pk == 'pom') return
    File f = null
    if (m) {                                           // the file the module metadata names
        String fn = m.files.find { it.endsWith('.aar') } ?: m.files.find { it.endsWith('.jar') }
        def fm = fn =~ /^${java.util.regex.Pattern.quote(a + '-' + v)}(?:-(.+))?\.(aar|jar)$/
        if (fm.matches()) f = resolveFile(g, a, fm.group(2), v, fm.group(1) ?: '')
    }
    if (f == null) f = resolveFile(g, a, pk == 'aar' ? 'aar' : 'jar', v)
    if (f == null) f = resolveFile(g, a, pk == 'aar' ? 'jar' : 'aar', v)
    if (f == null) throw new IllegalStateException("android: cannot download $ga:$v")
    if (f.name.endsWith('.aar')) {
        File dir = unpackAar(g, a, v, f)
        if (new File(dir, 'classes.jar').exists()) addJar(g, a, v, 'classes', scope, new File(dir, 'classes.jar'))
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { addJar(g, a, v, 'lib-' + (it.name - '.jar'), scope, it) }
        libs << [ga: ga, dir: dir, pkg: manifestPackage(dir)]
    } else {
        addJar(g, a, v, null, scope, f)
    }
}
// AARs that Maven resolved itself: it puts none of them on a class path
mavenArts.findAll { it.type == 'aar' && it.file }.toList().each { art ->
    File dir = unpackAar(art.groupId, art.artifactId, art.version, art.file)
    String scope = art.scope == 'test' ? 'test' : 'compile'
    if (new File(dir, 'classes.jar').exists()) addJar(art.groupId, art.artifactId, art.version, 'classes', scope, new File(dir, 'classes.jar'))
    libs << [ga: "$art.groupId:$art.artifactId".toString(), dir: dir, pkg: manifestPackage(dir)]
}
// a library now on the compile class path replaces Maven's test-scoped copy of it
def addedMain = mavenArts.findAll { it.scope == 'compile' && it.type == 'jar' }.collect { "$it.groupId:$it.artifactId".toString() } as Set
mavenArts.removeAll { it.scope == 'test' && it.type != 'aar' && "$it.groupId:$it.artifactId".toString() in addedMain }
project.setResolvedArtifacts(mavenArts)
new File(outDir, 'aar-closure.txt').text = order.collect { "$it:${sel[it]}${it in mainSet ? '' : ' (test)'}" }.join('\n') + '\n'
new File(outDir, 'classpath-added.txt').text = cpLog.join('\n') + '\n'

// ================================================================ 3. framework resources for aapt2 -I
// Default: AndroidManifest.xml + resources.arsc of the android-all jar the project compiles against
// (aapt2 can't open that jar itself: zip64, 70k entries), the table rewritten by classicArsc().
File fw
String fwProp = P['android.frameworkRes']
if (fwProp && new File(fwProp).isFile()) {
    fw = new File(fwProp)                 // e.g. Debian's /usr/share/android-framework-res/framework-res.apk (API 29)
} else {
    File jar
    if (fwProp) { def (g, a, v) = fwProp.split(':'); jar = resolveFile(g, a, 'jar', v) }
    else jar = mavenArts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
    if (jar == null) throw new IllegalStateException('android: no android-all jar (add it as a provided dependency or set android.frameworkRes)')
    fw = new File(outDir, "framework-${jar.name - '.jar'}.apk")
    if (!fw.exists() || fw.lastModified() < jar.lastModified()) {
        new ZipFile(jar).withCloseable { z ->
            new ZipOutputStream(new FileOutputStream(fw)).withCloseable { zo ->
                ['AndroidManifest.xml', 'resources.arsc'].each { n ->
                    byte[] b = z.getInputStream(z.getEntry(n)).bytes
                    if (n == 'resources.arsc') b = classicArsc(b)
                    def e = new ZipEntry(n); e.method = ZipEntry.STORED; e.size = b.length; e.compressedSize = b.length
                    def crc = new CRC32(); crc.update(b); e.crc = crc.value
                    zo.putNextEntry(e); zo.write(b); zo.closeEntry()
                }
            }
        }
    }
}

// ================================================================ 4. manifest (+ the AARs' manifests)
File manifest = new File(outDir, 'AndroidManifest.xml')
def parser = { new XmlParser(false, false) }
Node app = parser().parse(manifestSrc)
if (!app.attribute('package')) app.attributes().put('package', namespace)
if (mergeManifests) {
    Node appApp = app.application ? app.application[0] : new Node(app, 'application')
    def nameOf = { Node n -> n.attribute('android:name') }
    def isRemoved = { Node parent, String tag, String name ->
        parent.children().any { it instanceof Node && it.name() == tag && nameOf(it) == name && it.attribute('tools:node') == 'remove' } }
    def scrub
    scrub = { Node n ->                      // ${applicationId}, tools:* attributes
        n.attributes().keySet().findAll { it.toString().startsWith('tools:') }.each { n.attributes().remove(it) }
        n.attributes().each { k, v -> if (v instanceof String && v.contains('${applicationId}')) n.attributes()[k] = v.replace('${applicationId}', namespace) }
        n.children().findAll { it instanceof Node }.each { scrub(it) }
    }
    def mergeInto = { Node target, Node lib, List<String> tags ->
        lib.children().findAll { it instanceof Node && it.name() in tags }.each { Node c ->
            String name = nameOf(c)
            if (name && isRemoved(target, c.name(), name)) return
            Node same = name ? target.children().find { it instanceof Node && it.name() == c.name() && nameOf(it) == name } : null
            if (same == null) { Node copy = (Node) c.clone(); scrub(copy); target.append(copy) }
            else c.children().findAll { it instanceof Node && it.name() == 'meta-data' }.each { Node md ->
                if (!same.children().any { it instanceof Node && it.name() == 'meta-data' && nameOf(it) == nameOf(md) }) {
                    Node copy = (Node) md.clone(); scrub(copy); same.append(copy)
                }
            }
        }
    }
    libs.each { lib ->
        File lm = new File(lib.dir, 'AndroidManifest.xml')
        if (!lm.exists()) return
        Node l = parser().parse(lm)
        mergeInto(app, l, ['uses-permission', 'uses-permission-sdk-23', 'uses-feature', 'permission'])
        if (l.application) mergeInto(appApp, l.application[0], ['activity', 'activity-alias', 'service', 'receiver', 'provider', 'meta-data', 'uses-library'])
    }
    // the app's own tools:node="remove" markers have done their job
    [app, appApp].each { p -> p.children().findAll { it instanceof Node && it.attribute('tools:node') == 'remove' }.each { p.remove(it) } }
}
manifest.withWriter('UTF-8') { w -> w << '<?xml version="1.0" encoding="utf-8"?>\n'; new XmlNodePrinter(new PrintWriter(w), '  ').print(app) }

// ================================================================ 5. aapt2: resources.ap_ + R
File genDir = new File(project.build.directory, 'generated-sources/r'); genDir.deleteDir(); genDir.mkdirs()
File assets = new File(outDir, 'assets'); assets.deleteDir(); assets.mkdirs()
(libs.reverse().collect { new File(it.dir, 'assets') } + [assetsSrc]).findAll { it.isDirectory() }.each { src ->
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File t = new File(assets, src.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs(); t.bytes = f.bytes
    }
}
def run = { List<String> cmd, String what ->
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    String text = proc.inputStream.text
    int rc = proc.waitFor()
    new File(outDir, "${what}.log").text = cmd.join(' \\\n  ') + '\n\n' + text
    if (rc != 0) { log.error(text.readLines().take(60).join('\n')); throw new IllegalStateException("$what failed ($rc), see ${outDir}/${what}.log") }
}
// Debian's aapt2 (Android 10) knows no <macro> (Material 1.12 has them): expand them before compiling
def macroDef = ~/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>\s*/
Map<String, String> macros = [:]
(libs.collect { new File(it.dir, 'res') } + [resSrc]).findAll { it.isDirectory() }.each { r ->
    r.listFiles().findAll { it.name.startsWith('values') }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
            def m = f.getText('UTF-8') =~ macroDef
            while (m.find()) macros[m.group(1)] = m.group(2).trim()
        }
    }
}
def expand = { String text ->
    String t = text.replaceAll(macroDef, '')
    for (int i = 0; i < 10 && t.contains('@macro/'); i++)
        t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? java.util.regex.Matcher.quoteReplacement(macros[n]) : all }
    t
}
def prepared = { File r, String name ->        // the res dir itself, or a copy with macros expanded
    boolean any = false
    r.eachFileRecurse(groovy.io.FileType.FILES) { f -> if (!any && f.name.endsWith('.xml')) { String t = f.getText('UTF-8'); any = t.contains('<macro') || t.contains('@macro/') } }
    if (!any) return r
    File copy = new File(outDir, "res-expanded/$name"); copy.deleteDir()
    r.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File t = new File(copy, r.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) t.setText(expand(f.getText('UTF-8')), 'UTF-8') else t.bytes = f.bytes
    }
    copy
}
File compiled = new File(outDir, 'compiled'); compiled.mkdirs()
List<File> overlays = []           // lowest priority first: dependencies, then dependents, the app last
libs.reverse().each { lib ->
    File r = new File(lib.dir, 'res')
    if (!r.isDirectory() || !r.list().length) return
    String name = lib.dir.parentFile.name + '_' + lib.dir.name
    File z = new File(compiled, name + '.zip')
    if (!z.exists()) {                              // compiled once, kept between builds
        try { run([aapt2, 'compile', '--dir', prepared(r, name).path, '-o', z.path], 'aapt2-compile-' + lib.dir.name) }
        catch (e) { z.delete(); throw e }
    }
    overlays << z
}
if (resSrc.isDirectory()) {
    File z = new File(compiled, 'app.zip'); z.delete()
    run([aapt2, 'compile', '--dir', prepared(resSrc, 'app').path, '-o', z.path], 'aapt2-compile-app')
    overlays << z
}
File apk = new File(outDir, 'resources.ap_')
File rtxtApp = new File(outDir, 'R.txt')
List<String> cmd = [aapt2, 'link', '-o', apk.path, '--manifest', manifest.path, '-I', fw.path,
                    '--auto-add-overlay', '--no-version-vectors',
                    '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk,
                    '--java', genDir.path, '--custom-package', namespace, '--output-text-symbols', rtxtApp.path]
if (assets.list().length) cmd += ['-A', assets.path]
overlays.each { cmd += ['-R', it.path] }
run(cmd, 'aapt2-link')

// R.txt of the app -> R.java for each library package (the symbols of its R.txt, the app's ids)
Map<String, String> ids = [:]          // "type name" -> "int|0x.." / "int[]|{ .. }"
rtxtApp.eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.matches()) ids["${m.group(2)} ${m.group(3)}".toString()] = "${m.group(1)}|${m.group(4)}".toString()
}
Set<String> done = [namespace] as Set
libs.each { lib ->
    if (!lib.pkg || !done.add(lib.pkg)) return
    File rtxt = new File(lib.dir, 'R.txt')
    List<String> keys
    if (rtxt.exists()) {
        keys = rtxt.readLines().collect { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; m.find() ? "${m.group(1)} ${m.group(2)}".toString() : null }.findAll { it }
        if (!keys) return
    } else {
        if (!new File(lib.dir, 'res').isDirectory()) return
        keys = ids.keySet() as List
    }
    Map<String, List<String>> byType = new TreeMap()
    keys.unique().each { k ->
        def v = ids[k]
        if (v == null) return
        def (type, name) = k.split(' ')
        def (jt, val) = v.split('\\|', 2)
        byType.computeIfAbsent(type) { [] } << (jt == 'int[]' ? "    public static final int[] $name = ${val};" : "    public static final int $name = $val;").toString()
    }
    File rf = new File(genDir, lib.pkg.replace('.', '/') + '/R.java')
    rf.parentFile.mkdirs()
    rf.withWriter('UTF-8') { w ->
        w << "/* generated by build/android.groovy from ${lib.ga} R.txt */\npackage ${lib.pkg};\n\npublic final class R {\n"
        byType.each { t, fields -> w << "  public static final class $t {\n" << fields.join('\n') << "\n  }\n" }
        w << "}\n"
    }
}
project.addCompileSourceRoot(genDir.path)

// ================================================================ 5b. View Binding classes (android.viewBinding=true)
// What AGP's viewBinding generates: <namespace>.databinding.<Layout>Binding for each app layout, a field
// per view with an android:id (include -> the included layout's binding), inflate()/bind()/getRoot().
if ((P['android.viewBinding'] ?: 'false') == 'true' && resSrc.isDirectory()) {
    def camel = { String n, boolean upper -> def p = n.split('_').findAll { it }; def s2 = p.collect { it[0].toUpperCase() + it.substring(1) }.join(''); upper ? s2 : s2[0].toLowerCase() + s2.substring(1) }
    def viewClass = { String tag ->
        if (tag.contains('.')) return tag
        if (tag in ['View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView']) return "android.view.$tag"
        if (tag == 'WebView') return 'android.webkit.WebView'
        "android.widget.$tag"
    }
    Map<String, List<File>> layouts = [:].withDefault { [] }
    resSrc.listFiles().findAll { it.isDirectory() && (it.name == 'layout' || it.name.startsWith('layout-')) }.each { d ->
        d.listFiles().findAll { it.name.endsWith('.xml') }.each { layouts[it.name - '.xml'] << it }
    }
    String pkgDir = namespace.replace('.', '/') + '/databinding/'
    int nb = 0
    layouts.each { String lname, List<File> files ->
        File main = files.find { it.parentFile.name == 'layout' } ?: files[0]
        Node root = parser().parse(main)
        if (root.name() == 'layout' || root.attribute('tools:viewBindingIgnore') == 'true') return
        boolean merge = root.name() == 'merge'
        Map<String, Map> fields = new LinkedHashMap()          // id -> [type, include, optional]
        List<Map> perFile = files.collect { f ->
            Map<String, Map> m = new LinkedHashMap()
            def walk
            walk = { Node n ->
                String id = n.attribute('android:id')?.toString()
                if (id && (id.startsWith('@+id/') || id.startsWith('@id/')) && n.name() != 'fragment') {
                    String name = id.substring(id.indexOf('/') + 1)
                    if (n.name() == 'include') {
                        String inc = n.attribute('layout').toString() - '@layout/'
                        m[name] = [type: namespace + '.databinding.' + camel(inc, true) + 'Binding', include: true]
                    } else {
                        String t = n.attribute('tools:viewBindingType') ?: (n.name() == 'view' ? n.attribute('class') : n.name())
                        m[name] = [type: viewClass(t.toString()), include: false]
                    }
                }
                n.children().findAll { it instanceof Node }.each { walk(it) }
            }
            walk(f == main ? root : parser().parse(f))
            m
        }
        perFile.each { m -> m.each { k, v -> if (!fields.containsKey(k)) fields[k] = v } }
        fields.each { k, v -> v.optional = perFile.any { !it.containsKey(k) } }
        String cls = camel(lname, true) + 'Binding'
        String rootType = merge ? 'android.view.View' : viewClass((root.name() == 'view' ? root.attribute('class') : root.name()).toString())
        String rootId = root.attribute('android:id')?.toString()
        rootId = rootId ? rootId.substring(rootId.indexOf('/') + 1) : null
        def sb = new StringBuilder()
        sb << "// generated by build/android.groovy (View Binding) from ${main.parentFile.name}/${main.name}\n"
        sb << "package ${namespace}.databinding;\n\nimport android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n"
        sb << "import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\nimport ${namespace}.R;\n\n"
        sb << "public final class $cls implements ViewBinding {\n  @NonNull private final $rootType rootView;\n"
        fields.each { id, f -> sb << "  @${f.optional ? 'Nullable' : 'NonNull'} public final ${f.type} ${camel(id, false)};\n" }
        sb << "\n  private $cls(@NonNull $rootType rootView${fields.collect { id, f -> ", ${f.type} ${camel(id, false)}" }.join('')}) {\n    this.rootView = rootView;\n"
        fields.each { id, f -> sb << "    this.${camel(id, false)} = ${camel(id, false)};\n" }
        sb << "  }\n\n  @Override @NonNull public $rootType getRoot() { return rootView; }\n\n"
        if (merge) {
            sb << "  @NonNull public static $cls inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {\n"
            sb << "    if (parent == null) throw new NullPointerException(\"parent\");\n    inflater.inflate(R.layout.$lname, parent);\n    return bind(parent);\n  }\n\n"
        } else {
            sb << "  @NonNull public static $cls inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }\n\n"
            sb << "  @NonNull public static $cls inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {\n"
            sb << "    View root = inflater.inflate(R.layout.$lname, parent, false);\n    if (attachToParent) parent.addView(root);\n    return bind(root);\n  }\n\n"
        }
        def body = new StringBuilder()
        fields.each { id, f ->
            String v = camel(id, false)
            if (id == rootId && !merge) { body << "      ${f.type} $v = (${f.type}) rootView;\n"; return }
            if (f.include) {
                body << "      id = R.id.$id;\n      View ${v}View = ViewBindings.findChildViewById(rootView, id);\n"
                body << (f.optional ? "      ${f.type} $v = ${v}View == null ? null : ${f.type}.bind(${v}View);\n"
                                    : "      if (${v}View == null) break missingId;\n      ${f.type} $v = ${f.type}.bind(${v}View);\n")
            } else {
                body << "      id = R.id.$id;\n      ${f.type} $v = ViewBindings.findChildViewById(rootView, id);\n"
                if (!f.optional) body << "      if ($v == null) break missingId;\n"
            }
        }
        String ret = "return new $cls(${merge ? 'rootView' : "($rootType) rootView"}${fields.collect { id, f -> ', ' + camel(id, false) }.join('')});"
        sb << "  @NonNull public static $cls bind(@NonNull View rootView) {\n"
        if (body.toString().contains('break missingId')) {
            sb << "    int id;\n    missingId: {\n" << body << "      $ret\n    }\n"
            sb << "    String missingId = rootView.getResources().getResourceName(id);\n    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));\n  }\n}\n"
        } else {
            sb << "    int id;\n" << body << "    $ret\n  }\n}\n"
        }
        File jf = new File(genDir, pkgDir + cls + '.java'); jf.parentFile.mkdirs(); jf.text = sb.toString()
        nb++
    }
    log.info("android: $nb View Binding classes")
}

// ================================================================ 6. Robolectric's test config
File tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def tp = new Properties()
tp['android_resource_apk'] = apk.absolutePath
tp['android_merged_manifest'] = manifest.absolutePath
tp['android_merged_assets'] = assets.absolutePath
if (resSrc.isDirectory()) tp['android_merged_resources'] = resSrc.absolutePath
tp['android_custom_package'] = namespace
tc.withWriter('UTF-8') { tp.store(it, 'generated by build/android.groovy') }

log.info("android: ${order.size()} modules in the AAR closure (${allSet.size() - mainSet.size()} test-only), " +
         "${libs.size()} AARs, ${cpLog.size()} class path entries added, R for ${done.size()} packages, " +
         "resources.ap_ ${apk.length() >> 10} KiB (${System.currentTimeMillis() - t0} ms)")

// ================================================================ 7. sources: src/main/java less the left-out list, plus stubs/
// build/left-out.txt names the files and folders of src/main/java kept out of the build (one a line,
// relative to src/main/java, '#' starts the reason). The rest is linked into target/generated-sources/
// included, which replaces src/main/java as a source root. stubs/lib (stand-ins for libraries that
// can't be had) is a source root of its own; stubs/backend (the stand-in server) and stubs/host (the
// host's stand-ins for what this machine lacks, Robolectric shadows) are source roots of the tests.
File javaSrc = new File(project.basedir, 'src/main/java')
File leftOutFile = new File(project.basedir, P['android.leftOut'] ?: 'build/left-out.txt')
List<String> leftOut = leftOutFile.exists() ? leftOutFile.readLines().collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } : []
File included = new File(project.build.directory, 'generated-sources/included'); included.deleteDir(); included.mkdirs()
int nIn = 0
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaSrc.toPath().relativize(f.toPath()).toString()
    if (leftOut.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
    File t = new File(included, rel); t.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(t.toPath(), f.toPath()); nIn++
}
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(included.path)
File stubLib = new File(project.basedir, 'stubs/lib'), stubBackend = new File(project.basedir, 'stubs/backend')
if (stubLib.isDirectory()) project.addCompileSourceRoot(stubLib.path)
if (stubBackend.isDirectory()) project.addTestCompileSourceRoot(stubBackend.path)
File stubHost = new File(project.basedir, 'stubs/host')
if (stubHost.isDirectory()) project.addTestCompileSourceRoot(stubHost.path)
new File(project.build.directory, 'classpath.txt').text = project.compileClasspathElements.join(File.pathSeparator)
log.info("android: $nIn files of src/main/java in the build, ${leftOut.size()} entries left out")
