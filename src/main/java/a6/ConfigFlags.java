package a6;

public class ConfigFlags {
    public static final ConfigFlags d = new ConfigFlags();
    public final FlagValues c = new FlagValues();
}
