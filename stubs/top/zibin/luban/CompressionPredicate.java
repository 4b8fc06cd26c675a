// Stand-in for Luban's CompressionPredicate (top.zibin:Luban:1.1.8): decides per file path whether
// it is compressed. Java, so Kotlin callers' lambdas get the path as a platform type.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
