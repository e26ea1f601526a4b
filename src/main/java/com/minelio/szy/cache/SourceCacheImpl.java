/*
 * Serializes objects to files and reads them back, using two stores: a /jishu/source directory on
 * external storage and the app's private files. The three-argument methods pick one store by
 * CachePathType and treat null as SDCARD. The two-argument pair writes to both stores and reads
 * the external copy first, falling back to the private one. External copies are stored bare and
 * aged by file modification time, while private copies are wrapped in a TimeCache that carries the
 * write time. Stream and file failures end in false or null rather than an exception, so a miss
 * and an error look the same to callers.
 */
package com.minelio.szy.cache;

import android.os.Environment;

import com.minelio.baselibs.utils.FileUtils;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.utils.IOUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * The casts to T are unchecked, so a cached object of another type only fails with
 * ClassCastException where the caller uses the result.
 */
public class SourceCacheImpl<T> implements SourceCacheInterface {
    /**
     * Created eagerly, so getInstance's null check only recreates the instance if this field is
     * cleared.
     */
    private static SourceCacheImpl sourceCache = new SourceCacheImpl();
    /**
     * 604800000 ms is seven days (7 × 24 × 60 × 60 × 1000).
     */
    private static final Long timeout = 604800000L;
    private static final Long inittimeout = timeout;

    private SourceCacheImpl() {}

    public static SourceCacheImpl getInstance() {
        if(sourceCache == null) {
            sourceCache = new SourceCacheImpl();
        }
        return sourceCache;
    }

    @Override
    public boolean addSource(String name, Object obj, CachePathType type) {
        ObjectOutputStream oos = null;
        FileOutputStream fileOutputStream = null;

        boolean result;
        try {
            // A null type takes the external branch, the same as SDCARD; a DATAFILE file is opened
            // with mode 0 (Context.MODE_PRIVATE), which replaces any earlier file of that name.
            if(type != null && type != CachePathType.SDCARD) {
                if(type == CachePathType.DATAFILE) {
                    fileOutputStream = MainApplication.getInstance().openFileOutput(name, 0);
                }
            } else {
                if(!isUserExternal()) {
                    return false;
                }

                File dir = FileUtils.getSDCard("/jishu/source");
                // The directory must already exist, because the code here does not create it; a
                // missing directory makes the write return false.
                if(dir == null || !dir.exists() || !dir.isDirectory()) {
                    return false;
                }

                File f = new File(dir.getAbsoluteFile() + "/" + name);
                fileOutputStream = new FileOutputStream(f);
            }

            oos = new ObjectOutputStream(fileOutputStream);
            // Only the private store records a write time; the external copy is aged by the file's
            // modification time in isValidDate instead.
            if(type == CachePathType.DATAFILE) {
                TimeCache cache = new TimeCache();
                cache.setObj(obj);
                cache.setTimstamp(System.currentTimeMillis());
                oos.writeObject(cache);
            } else {
                oos.writeObject(obj);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            IOUtil.close(oos != null ? oos : fileOutputStream);
        }

        return result;
    }

    @Override
    public T getSource(String name, CachePathType type, long ttl) {
        FileInputStream fileInputStream = null;
        ObjectInputStream ois = null;
        File f = null;
        // For DATAFILE, opening the file is the only check before reading, and expiry is judged
        // after the TimeCache has been deserialized.
        if(type != null && type != CachePathType.SDCARD) {
            if(type == CachePathType.DATAFILE) {
                try {
                    fileInputStream = MainApplication.getInstance().openFileInput(name);
                } catch (FileNotFoundException e) {
                    return null;
                }
            }
        } else {
            if(!isUserExternal()) {
                return null;
            }

            File dir = FileUtils.getSDCard("/jishu/source");
            if(dir == null || !dir.exists() || !dir.isDirectory()) {
                return null;
            }

            f = new File(dir.getAbsoluteFile() + "/" + name);
            // External copies are checked for age before they are opened: with ttl 604800000, a
            // file last written eight days ago returns null.
            if(!isValidDate(f, ttl)) {
                return null;
            }

            try {
                fileInputStream = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                return null;
            }
        }

        try {
            if(type == CachePathType.DATAFILE) {
                ois = new ObjectInputStream(fileInputStream);
                T result = (T) ois.readObject();
                // A DATAFILE object that is not a TimeCache is returned as read, with no expiry
                // check.
                if(result instanceof TimeCache) {
                    // ttl为0时不检查过期
                    if(ttl == 0L) {
                        result = (T) ((TimeCache)result).getObj();
                        return result;
                    } else if(((TimeCache)result).getTimstamp() + ttl > System.currentTimeMillis()) {
                        result = (T) ((TimeCache)result).getObj();
                        return result;
                    } else {
                        return null;
                    }
                } else {
                    return result;
                }
            } else {
                // External files are read through the class-filtering stream, while private files
                // use a plain ObjectInputStream.
                ois = sdcardObjectStream(fileInputStream);
                T result = (T) ois.readObject();
                return result;
            }
        } catch (ClassNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // Closing the object stream closes the file stream under it, so only one of the two is
            // closed; errors from close are ignored.
            if(ois!= null) {
                try {
                    ois.close();
                } catch (IOException e) {
                }
            } else if(fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Deletes the entry from one store only, and a null type again means the external store; it
     * returns false when external storage is not mounted or the directory is missing, and
     * otherwise returns the result of the delete.
     */
    public boolean removeSource(String name, CachePathType type) {
        File dir;
        if(type != null && type != CachePathType.SDCARD) {
             return MainApplication.getInstance().deleteFile(name);
        } else if(!isUserExternal()) {
            return false;
        } else {
            dir = FileUtils.getSDCard("/jishu/source");
            if(dir != null && dir.exists() && dir.isDirectory()) {
                File f = new File(dir.getAbsoluteFile() + "/" + name);
                return f.delete();
            } else {
                return false;
            }
        }
    }

    /**
     * A missing file is invalid and a ttl of zero or less means no expiry; otherwise the file
     * stays valid while its age in milliseconds is at most ttl.
     */
    private static boolean isValidDate(File file, long ttl) {
        if(file == null || !file.exists()) {
            return false;
        } else if(ttl <= 0L) {
            return true;
        } else if(System.currentTimeMillis() - file.lastModified() <= ttl) {
            return true;
        } else {
            // An expired file is not removed at once: it is only marked for deletion when the
            // virtual machine exits, and until then the caller gets false.
            file.deleteOnExit();
            return false;
        }
    }
    /**
     * Other apps can write to external storage, so a copy read from there may hold only the app's
     * beans, their MVP base and the Java and Gson types that they are made of; any other class
     * fails the read.
     */
    private static ObjectInputStream sdcardObjectStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName().replaceFirst("^\\[+L", "");
                if (!name.startsWith("[") && !name.startsWith("com.minelio.") && !name.startsWith("com.mvp.")
                        && !name.startsWith("java.") && !name.startsWith("com.google.gson.")) {
                    // InvalidClassException is an IOException, so readObject fails and the read
                    // methods turn it into null.
                    throw new InvalidClassException(name, "not a cached type");
                }
                return super.resolveClass(desc);
            }
        };
    }

    public static boolean isUserExternal() {
        String sDCartState = Environment.getExternalStorageState();
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so read-only, removed or unmounted
        // storage returns false.
        return sDCartState.equals("mounted");
    }
    @Override
    //add source to sdcard and data cache
    public boolean addSource(String name, Object obj) {
        // Both writes run because each result is stored before they are combined, so a failed
        // external write still leaves the private copy; true means at least one store holds the
        // object.
        boolean sdcardResult=addForSdcard(name,obj);
        boolean dataCardResult=addForDataCache(name, obj);
        return sdcardResult || dataCardResult;
    }

    @Override
    //get source from sdcard first, then data cache
    public T getSource(String name, long ttl) {
        T sdcardResult = null;
        // The same ttl is applied to both stores but measured differently: by file age on the
        // external copy and by stored timestamp on the private one, so a stale or missing external
        // copy falls through to the private file.
        sdcardResult=getForSdcard(name,ttl);
        if (sdcardResult == null){
            sdcardResult=getSource(name, CachePathType.DATAFILE, ttl);
        }
        return sdcardResult;
    }

    /**
     * Writes the object bare, with no TimeCache, so its age comes from the file's modification
     * time; creating the FileOutputStream already creates or truncates the file, so a later
     * failure can leave it empty or partly written.
     */
    private boolean addForSdcard(String name, Object obj) {
        ObjectOutputStream oos = null;
        if(!isUserExternal()) {
            return false;
        }
            File dir = FileUtils.getSDCard("/jishu/source");
            if(dir == null || !dir.exists() || !dir.isDirectory()) {
                return false;
            }
            File f = new File(dir.getAbsoluteFile() + "/" + name);
            FileOutputStream fileOutputStream;
            try {
            fileOutputStream = new FileOutputStream(f);
            }catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        try {
            oos = new ObjectOutputStream(fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The file stream must be closed by hand here, because no object stream exists yet to
            // close it.
            IOUtil.close(fileOutputStream);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            IOUtil.close(fileOutputStream);
            return false;
        }
            try {
                oos.writeObject(obj);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }finally {
               // Closing oos flushes its buffered bytes and closes the file stream beneath it.
               if(oos!=null){
                   try {
                       oos.close();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }


            }
        return true;

    }

    /**
     * Follows the same steps as addForSdcard but writes to the app's private file of that name,
     * opened with mode 0 and wrapped in a TimeCache stamped with the current time.
     */
    private  boolean addForDataCache( String name, Object obj) {
        ObjectOutputStream oos = null;
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream  = MainApplication.getInstance().openFileOutput(name, 0);
        } catch (FileNotFoundException e) {
            return false;
        }
        try {
            oos = new ObjectOutputStream(fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            IOUtil.close(fileOutputStream);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            IOUtil.close(fileOutputStream);
            return false;
        }
        try {
                TimeCache cache = new TimeCache();
                cache.setObj(obj);
                cache.setTimstamp(System.currentTimeMillis());
                oos.writeObject(cache);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }finally {
               if(oos!=null){
                   try {
                       oos.close();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }

            }
        return true;

    }

    /**
     * Mirrors the SDCARD branch of getSource: the file must pass isValidDate for ttl and is read
     * through the class filter, and any failure returns null.
     */
    private T getForSdcard( String name, long ttl) {
        ObjectInputStream ois = null;
        FileInputStream fileInputStream = null;
        File f = null;
        if(!isUserExternal()) {
            return null;
        }else {
                File dir = FileUtils.getSDCard("/jishu/source");
                if(dir == null || !dir.exists() || !dir.isDirectory()) {
                    return null;
                }
                f = new File(dir.getAbsoluteFile() + "/" + name);
                if(!isValidDate(f, ttl)) {
                     return null;
                 }
                try {
                    fileInputStream = new FileInputStream(f);
                } catch (FileNotFoundException e) {
                    return null;
                }

            }


        try {
            ois = sdcardObjectStream(fileInputStream);
            T result = (T) ois.readObject();
            return result;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (FileNotFoundException e) {
            return null;
        }
        catch (IOException e) {
            return null;
        } finally {
            if(ois!= null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if(fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unwraps a TimeCache without reading its timestamp, so no entry counts as expired here; an
     * object that is not wrapped is returned as read.
     */
    private T getForDataCache( String name) {
        ObjectInputStream ois = null;
        FileInputStream fileInputStream = null;
        try {
        fileInputStream = MainApplication.getInstance().openFileInput(name);
        ois = new ObjectInputStream(fileInputStream);
            T result = (T) ois.readObject();
            if(result instanceof TimeCache) {
                result = (T) ((TimeCache)result).getObj();
                return result;
            } else {
                return result;
            }
   } catch (ClassNotFoundException e) {
            return null;
       } catch (FileNotFoundException e) {
            return null;
     }
    catch (IOException e) {
              return null;
       } finally {
           if(ois!= null) {
               try {
                   ois.close();
               } catch (IOException e) {
                   e.printStackTrace();
            }
        } else if(fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

      }
    }

}
